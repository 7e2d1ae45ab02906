// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope under its obfuscated name:
// c(scope, coordinator) marks the coordinator as placed by the scope.
package h1;

public class x0_2 {
    public static void c(x0_2 scope, j1.e0 coordinator) {
    }
}
