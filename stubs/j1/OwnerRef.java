// Stands in for Compose's Owner as the placement and draw code read it: D = its placement scope, snapshotObserver =
// its OwnerSnapshotObserver.
package j1;

public class OwnerRef {
    public h1.x0_2 D = new h1.x0_2();

    public final o1_2 snapshotObserver = new o1_2();

    public h1.x0_2 getPlacementScope() {
        return D;
    }
}
