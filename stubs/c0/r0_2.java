// Stands in for the R8 when-mapping class of foundation's magnifier code: the switch map of y.l0 (Handle):
// Cursor 1, SelectionStart 2, SelectionEnd 3.
package c0;

public final class r0_2 {
    public static final int[] $SwitchMap$y$l0 = {1, 2, 3};

    private r0_2() {
    }
}
