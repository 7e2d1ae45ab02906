// Stands in for foundation's TextContextMenuItems (a later library version's; absent from the one built here)
// under its obfuscated name: v = the item's string resource id.
package y;

public final class i1_2 {
    public final int v;

    public i1_2(int v) {
        this.v = v;
    }
}
