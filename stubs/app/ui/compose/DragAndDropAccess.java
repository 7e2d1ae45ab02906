// Stands in for ui's drag-and-drop internals as app.ui.compose's ObfuscatedMembers reach them: the owner's
// DragAndDropManager and its two node members (module-internal, callable from Java), and DragAndDropNode's private
// own-target and onDragAndDropStart fields (by reflection).
package app.ui.compose;

import androidx.compose.ui.draganddrop.DragAndDropManager;
import androidx.compose.ui.draganddrop.DragAndDropModifierNode;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.node.Owner;
import java.lang.reflect.Field;

/**
 * Passes the owner's drag-and-drop manager calls straight through, and reads or writes private
 * DragAndDropNode fields by reflection, rethrowing lookup or access failures as
 * IllegalStateException.
 */
public final class DragAndDropAccess {
    private DragAndDropAccess() {}

    public static DragAndDropManager manager(Owner owner) {
        return owner.getDragAndDropManager();
    }

    public static void registerNodeInterest(DragAndDropManager manager, DragAndDropModifierNode node) {
        manager.registerNodeInterest(node);
    }

    public static boolean isInterestedNode(DragAndDropManager manager, DragAndDropModifierNode node) {
        return manager.isInterestedNode(node);
    }

    public static Object field(DragAndDropModifierNode node, String name) {
        try {
            Field field = DragAndDropNode.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setField(DragAndDropModifierNode node, String name, Object value) {
        try {
            Field field = DragAndDropNode.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(node, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
