// Stands in for Compose ui's internal PopupLayout as the popup lambdas of app.ui.compose2 see it: hands on to a
// real PopupLayout (public and module-internal members are callable from Java; the content size setter takes a
// value class, so it goes through reflection). ownerView is the view the popup is anchored to, previousLocation its
// last location on screen.
package app.ui.compose2;

import android.os.Handler;
import android.view.View;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import geometry.PackedSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupWrapper {
    public final PopupLayout popup;
    public final View ownerView;
    public final int[] previousLocation = new int[2];
    private PackedSize popupContentSize;

    public PopupWrapper(PopupLayout popup, View ownerView) {
        this.popup = popup;
        this.ownerView = ownerView;
    }

    public void updateParameters(Function0<Unit> onDismissRequest, PopupProperties properties, String testTag,
            LayoutDirection layoutDirection) {
        popup.updateParameters(onDismissRequest, properties, testTag, layoutDirection);
    }

    public boolean getCanCalculatePosition() {
        return popup.getCanCalculatePosition();
    }

    public void updateParentCoordinates(LayoutCoordinates coordinates) {
        popup.updateParentLayoutCoordinates(coordinates);
    }

    public void updateParentBounds() {
        popup.updateParentBounds$ui_release();
    }

    public void updatePosition() {
        popup.updatePosition();
    }

    public Handler getHandler() {
        return popup.getHandler();
    }

    public PackedSize getPopupContentSize() {
        return popupContentSize;
    }

    public void setPopupContentSize(PackedSize size) {
        popupContentSize = size;
        try {
            Object boxed = IntSize.class.getDeclaredMethod("box-impl", long.class).invoke(null, size.getPacked());
            PopupLayout.class.getMethod("setPopupContentSize-fhxjrPA", IntSize.class).invoke(popup, boxed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
