// Stands in for a Compose text-field layout value under its obfuscated name (only the members named): f = a packed
// text range, a()..d() = the four edge positions it may have (null when there is none). As the key-command lambda of
// the legacy text field reads it (foundation's TextFieldPreparedSelection): e = its prepared-selection state, g = the
// text, c / i = the text layout and its proxy (null when there is none), h = the current value; e() = left to right,
// w(start, end) = set the selection, g/o = cursor left/right, h/p = word left/right, m/j = paragraph back/forward,
// u/r = line start/end, s/t = line left/right side, q = to the end, v = select the movement, f(layout, n) /
// z(proxy, n) = the offset n lines / pages away, y(command) = the commands deleting the selection or else what
// command gives (null when there is nothing to delete).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package c0

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditCommand

abstract class k0_2(@JvmField val f: Long) {
    abstract fun a(): Int?
    abstract fun b(): Int?
    abstract fun c(): Int?
    abstract fun d(): Int?

    abstract val e: TextPreparedSelectionState
    abstract val g: AnnotatedString
    abstract val c: TextLayoutResult?
    abstract val i: TextLayoutResultProxy?
    abstract val h: u1.f0
    abstract fun e(): Boolean
    abstract fun w(start: Int, end: Int)
    abstract fun g()
    abstract fun o()
    abstract fun h()
    abstract fun p()
    abstract fun m()
    abstract fun j()
    abstract fun u()
    abstract fun r()
    abstract fun s()
    abstract fun t()
    abstract fun q()
    abstract fun v()
    abstract fun f(layout: TextLayoutResult, lines: Int): Int
    abstract fun z(proxy: TextLayoutResultProxy, pages: Int): Int
    abstract fun y(command: (Any?) -> Any?): List<EditCommand>?
}
