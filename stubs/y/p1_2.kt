// Stands in for foundation's TextFieldKeyInput under its obfuscated name, as the key-command lambda of the legacy text
// field reads it (only the members named): a = the field state, b = its selection manager (as timer.TimerController hands on to it), e = single line, l = the
// IME action, h = the undo history (or null), k = onValueChange; a(commands) = apply the edit commands.
package y

import timer.TimerController

abstract class p1_2 {
    abstract val a: a1_2
    abstract val b: TimerController
    abstract val e: Boolean
    abstract val l: Int
    abstract val h: History?
    abstract val k: (Any?) -> Any?
    abstract fun a(commands: List<*>)

    // foundation's UndoManager as the undo and redo steps read it: b / c = the undo / redo stacks (j.h_2 entries),
    // d = the characters stored; a(value) = make a snapshot of value.
    abstract class History {
        abstract var b: j.h_2?
        abstract var c: j.h_2?
        abstract var d: Int
        abstract fun a(value: u1.f0)
    }
}
