// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name:
// c(scope, coordinator) marks the coordinator as placed by the scope; f(scope, placeable, x, y) places the
// placeable at (x, y) mirrored in right-to-left layouts (placeRelative); d / g / h = place, placeRelativeWithLayer and
// placeWithLayer (h with its layer block and default mask), which like f hold no real scope to hand on to.
package h1;

public class x0_2 {
    public static void c(x0_2 scope, j1.e0 coordinator) {
    }

    public static void f(x0_2 scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
    }

    public static void d(x0_2 scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
    }

    public static void g(x0_2 scope, androidx.compose.ui.layout.Placeable placeable, int x, int y) {
    }

    public static void h(x0_2 scope, androidx.compose.ui.layout.Placeable placeable, int x, int y,
            kotlin.jvm.functions.Function1<Object, Object> layerBlock, int mask) {
    }
}
