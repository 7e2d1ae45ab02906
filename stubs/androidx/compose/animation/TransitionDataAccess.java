// Stands in for the internal data of androidx.compose.animation's EnterTransition / ExitTransition as the lowered
// code reads it (Kotlin callers cannot reach it): changeSize (and its alignment, size and animationSpec), and hold
// of an exit.
package androidx.compose.animation;

public final class TransitionDataAccess {
    private TransitionDataAccess() {}

    public static Object changeSize(EnterTransition enter) {
        return enter.getData$animation_release().getChangeSize();
    }

    public static Object changeSize(ExitTransition exit) {
        return exit.getData$animation_release().getChangeSize();
    }

    public static boolean hold(ExitTransition exit) {
        return exit.getData$animation_release().getHold();
    }

    public static androidx.compose.ui.Alignment alignment(Object changeSize) {
        return ((ChangeSize) changeSize).getAlignment();
    }

    public static kotlin.jvm.functions.Function1<androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.IntSize> size(Object changeSize) {
        return ((ChangeSize) changeSize).getSize();
    }

    public static androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize> animationSpec(Object changeSize) {
        return ((ChangeSize) changeSize).getAnimationSpec();
    }
}
