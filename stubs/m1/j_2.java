// Stands in for androidx.compose.ui.semantics.SemanticsConfiguration under its obfuscated name:
// w = isMergingSemanticsOfDescendants, x = isClearingSemantics.
package m1;

public class j_2 {
    public boolean w;
    public boolean x;
}
