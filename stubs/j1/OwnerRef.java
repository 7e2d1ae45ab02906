// Stands in for Compose's Owner as the placement code reads it: D = its placement scope.
package j1;

public class OwnerRef {
    public h1.x0_2 D = new h1.x0_2();

    public h1.x0_2 getPlacementScope() {
        return D;
    }
}
