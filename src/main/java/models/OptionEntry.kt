package models

/** An option entry handed as it is to a selection callback (ActionDispatcher 24). */
class OptionEntry(val label: String)
