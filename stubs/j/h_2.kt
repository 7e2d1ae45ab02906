// Stands in for foundation's UndoManager.Entry (R8-merged class, kind 1 = the entry) under its obfuscated name:
// w = the next entry down the stack, x = the stored text field value.
package j

class h_2(private val kind: Int, @JvmField val w: Any?, @JvmField val x: Any?)
