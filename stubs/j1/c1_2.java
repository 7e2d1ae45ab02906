// Stands in for Compose's NodeCoordinator (internal to the library) as its draw block reads it, beside the merged
// layout node j1.e0: G = its layout node, Y = lastLayerDrawingWasSkipped, b0 = its companion, a(canvas, layer) =
// drawContainedDrawModifiers (the stand-in chain holds no draw modifiers).
package j1;

public class c1_2 {
    public static final Object b0 = new Object();

    public e0 G = new e0();

    public boolean Y;

    public void a(androidx.compose.ui.graphics.Canvas canvas, androidx.compose.ui.graphics.layer.GraphicsLayer layer) {
    }
}
