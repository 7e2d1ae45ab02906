// Stands in for Compose's internal AlignmentLines / AlignmentLinesOwner / NodeCoordinator trio: each layout's
// alignment line positions, gathered up the wrappedBy chain into the owner's map.
package app.ui.node

import androidx.compose.ui.layout.AlignmentLine

open class LineCoordinator(val wrappedBy: LineCoordinator?) {
    val lines = HashMap<AlignmentLine, Int>()
}

interface AlignmentLinesOwner {
    fun isAttached(): Boolean
    fun lines(): AlignmentLinesCalculator
    fun recalculate()
    fun innerCoordinator(): LineCoordinator
}

class AlignmentLinesCalculator(val owner: AlignmentLinesOwner) {
    var dirty = false
    val positions = HashMap<AlignmentLine, Int>()

    fun linesOf(coordinator: LineCoordinator): Map<AlignmentLine, Int> = coordinator.lines

    fun positionOf(coordinator: LineCoordinator, line: AlignmentLine): Int = coordinator.lines.getValue(line)

    companion object {
        fun addAlignmentLine(calculator: AlignmentLinesCalculator, line: AlignmentLine, position: Int, coordinator: LineCoordinator) {
            calculator.positions[line] = position
        }
    }
}
