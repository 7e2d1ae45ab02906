// Stands in for foundation's text selection Handle enum under its obfuscated name.
package y;

public enum l0 {
    Cursor,
    SelectionStart,
    SelectionEnd
}
