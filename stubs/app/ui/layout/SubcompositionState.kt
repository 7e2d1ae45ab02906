// Stands in for Compose's internal LayoutNodeSubcompositionsState: the slot ids composed in the last pass, the first
// activeSlotCount of which are still in use.
package app.ui.layout

class SubcompositionState {
    val slotIds = ArrayList<Any?>()
    var activeSlotCount = 0
}
