/*
 * Five layouts for a pair of lists: by row, in two columns, as counts, one list after the other,
 * or one joined line each. The table blanks out missing or null cells. The other layouts use
 * string templates, so a null item prints as null.
 */
package app.ui.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.common.InfoRow

// The five views of two parallel lists that ListParamsComposable picks from.

/** 按行配对：每行一项 a 和同位置的 b */
@Composable
fun ListPairTable(a: List<*>, b: List<*>) {
    Column(Modifier.fillMaxWidth()) {
        // Loops to the longer length. For example, a=[x, y, z] and b=[1] give the rows (x, 1), (y,
        // blank) and (z, blank).
        for (i in 0 until maxOf(a.size, b.size)) InfoRow("${a.getOrNull(i) ?: ""}", "${b.getOrNull(i) ?: ""}")
    }
}

/** 左右两列对照 */
@Composable
fun ListPairComparison(a: List<Any?>, b: List<Any?>) {
    Row(Modifier.fillMaxWidth()) {
        // The columns are laid out independently, so items at the same index line up only while
        // every text has the same height.
        Column(Modifier.weight(1f)) { a.forEach { Text("$it") } }
        Column(Modifier.weight(1f)) { b.forEach { Text("$it") } }
    }
}

/** 两个列表的条数 */
@Composable
fun ListPairSummary(a: List<Any?>, b: List<Any?>) = InfoRow("${a.size}", "${b.size}")

/** 先列出 a 的各项，再列出 b 的各项 */
@Composable
fun ListPairDetails(a: List<Any?>, b: List<Any?>) {
    Column(Modifier.fillMaxWidth()) { (a + b).forEach { Text("$it") } }
}

/** 两个列表各占一行 */
@Composable
fun ListPairOverview(a: List<Any?>, b: List<Any?>) {
    Column(Modifier.fillMaxWidth()) {
        // joinToString separates items with ", ", so [1, 2] shows as 1, 2, and an empty list shows
        // an empty line.
        Text(a.joinToString())
        Text(b.joinToString())
    }
}
