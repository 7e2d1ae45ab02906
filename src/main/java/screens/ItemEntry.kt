package screens

/** The debug center entry under the name ActionDispatcher uses. */
typealias ItemEntry = app.ui.debug.DebugEntry
