/*
 * Renders the header rows of debug list screens, picking one of several layouts from the integer
 * held in screenKind. Callers invoke an instance with a Compose scope. Even kinds 0–12 draw a
 * header row straight into a ColumnScope. Odd kinds 1–13 wrap that same row in a coloured Card by
 * building a second instance whose kind is one lower. Any other kind falls back to the
 * date-sessions header from AppCategoryUpdater. Only the size of items and the title are read, so
 * every header shows the title and a count.
 */
package app.ui.debug

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.lambda.StringBuilderHelpers
import app.ui.sessions.AppCategoryUpdater
import com.google.android.gms.internal.ads.bi1
import com.google.android.gms.internal.ads.nk1
import com.google.android.gms.internal.ads.p01

/**
 * items is typed List<*> because no element is ever read, only its size. screenKind is not checked
 * here: a value outside 0–13 goes to renderItem's fallback branch.
 */
class DebugListContent(
    val items: List<*>,
    val title: String,
    // Selects which card or list entry this instance renders.
    val screenKind: Int
) {
    /**
     * Takes title before items and forwards both to the primary constructor, so it builds the same
     * instance. The two signatures differ in parameter types, so they do not clash.
     */
    constructor(title: String, items: List<*>, screenKind: Int) : this(items, title, screenKind)

    // ---- Card renderers -------------------------------------------------------

    @Composable
    private fun renderCard(scope: ColumnScope) {
        // The scope parameter is not read. The Row calls run inside whichever ColumnScope is
        // composing, normally the Card content from renderItem.
        when (screenKind) {
            0 -> { // monthly reward/punishment card
                // One tint colours both the icon and the texts, so the header reads as a single
                // colour.
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        Icon(bi1.l0(), "月奖罚", c_2.m(Modifier, 20.dp), tint)
                        Text(
                            text = StringBuilderHelpers.concat("年月: ", title),
                            color = tint,
                            fontSize = p01.i0(16),
                            fontWeight = t1.n_2.A
                        )
                    }
                    // The count is the raw size of items. For example, a three-element list
                    // renders "3 个分类"; an empty list renders "0 个分类".
                    Text(
                        text = "${items.size} 个分类",
                        color = tint,
                        fontSize = p01.i0(14)
                    )
                }
            }

            2 -> { // per-day reward/punishment card
                val tint = t0.v_2.d
                // Builds the "Filled.Today" icon once and caches it
                val icon = q4.a_2.n_3 ?: run {
                    // This branch runs only while the cached field is null. Once it is assigned at
                    // the end of the block, later compositions skip the path building completely.
                    val b = z0.d_2("Filled.Today", false)
                    // Each call below appends one path command to this builder. The q() calls
                    // close the current subpath before the next A() starts a new one.
                    val path1 = g.b_2(1)
                    path1.A(19.0f, 3.0f)
                    path1.w(-1.0f); path1.x(18.0f, 1.0f); path1.w(-2.0f); path1.H(2.0f)
                    path1.x(8.0f, 3.0f); path1.x(8.0f, 1.0f); path1.x(6.0f, 1.0f)
                    path1.H(2.0f); path1.x(5.0f, 3.0f)
                    path1.s(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                    path1.x(3.0f, 19.0f); path1.s(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                    path1.w(14.0f); path1.s(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path1.x(21.0f, 5.0f); path1.s(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path1.q()
                    path1.A(19.0f, 19.0f); path1.x(5.0f, 19.0f); path1.x(5.0f, 8.0f)
                    path1.w(14.0f); path1.H(11.0f); path1.q()
                    path1.A(7.0f, 10.0f); path1.w(5.0f); path1.H(5.0f)
                    path1.x(7.0f, 15.0f); path1.q()
                    // Hands the accumulated path nodes and a fill to the vector builder b. The
                    // cast assumes the builder's list really holds PathNode values.
                    z0.d_2.a(b, path1.w as ArrayList<androidx.compose.ui.graphics.vector.PathNode>, t0.x0_2(Color(0xFF000000)))
                    // The built vector is stored before it is returned. That ordering is why only
                    // the first composition pays the building cost.
                    val iv = b.b(); q4.a_2.n_3 = iv; iv
                }
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        Icon(icon, "日期", c_2.m(Modifier, 20.dp), tint)
                        Text(
                            text = StringBuilderHelpers.concat("日期: ", title),
                            color = tint,
                            fontSize = p01.i0(16),
                            fontWeight = t1.n_2.A
                        )
                    }
                    Text(text = "${items.size} 个分类", color = tint, fontSize = p01.i0(14))
                }
            }

            4 -> { // weekly reward/punishment card
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        // The same icon source is used for the weekly usage card in the final
                        // branch. Only the content description text differs between them.
                        Icon(q4.a_2.r(), "奖罚", c_2.m(Modifier, 20.dp), tint)
                        Text(
                            text = StringBuilderHelpers.concat("周开始: ", title),
                            color = tint, fontSize = p01.i0(16), fontWeight = t1.n_2.A
                        )
                    }
                    Text(text = "${items.size} 个分类", color = tint, fontSize = p01.i0(14))
                }
            }

            6 -> { // sessions-of-a-day card
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    // This card has no icon. The title is prefixed with a string template instead
                    // of StringBuilderHelpers.concat, and the count counts sessions rather than
                    // categories.
                    Text(text = "📅 $title", color = tint, fontSize = p01.i0(16), fontWeight = t1.n_2.A)
                    Text(text = "${items.size} 个会话", color = tint, fontSize = p01.i0(14))
                }
            }

            8 -> { // monthly usage summary card
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        Icon(bi1.l0(), "月", c_2.m(Modifier, 20.dp), tint)
                        Text(
                            text = StringBuilderHelpers.concat("月份: ", title),
                            color = tint, fontSize = p01.i0(16), fontWeight = t1.n_2.A
                        )
                    }
                    Text(text = "${items.size} 个分类", color = tint, fontSize = p01.i0(14))
                }
            }

            10 -> { // per-day usage summary card
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        Icon(u7.z1_2.A0(), "日期", c_2.m(Modifier, 20.dp), tint)
                        // The title is shown as given, with no label prefix, unlike the other icon
                        // cards.
                        Text(text = title, color = tint, fontSize = p01.i0(16), fontWeight = t1.n_2.A)
                    }
                    Text(text = "${items.size} 个分类", color = tint, fontSize = p01.i0(14))
                }
            }

            else -> { // weekly usage summary card
                // Reached for kind 12, which has no branch of its own. Neither invoke nor
                // renderItem routes any other value here, but a direct call with another kind
                // would also land here.
                val tint = t0.v_2.d
                Row(
                    modifier = b_2.n(c_2.f(Modifier), 12.dp),
                    horizontalArrangement = s.i_2.g,
                    verticalAlignment = nk1.P,
                ) {
                    Row(horizontalArrangement = s.i_2.h(8.dp), verticalAlignment = nk1.P) {
                        Icon(q4.a_2.r(), "周", c_2.m(Modifier, 20.dp), tint)
                        Text(
                            text = StringBuilderHelpers.concat("周开始: ", title),
                            color = tint, fontSize = p01.i0(16), fontWeight = t1.n_2.A
                        )
                    }
                    Text(text = "${items.size} 个分类", color = tint, fontSize = p01.i0(14))
                }
            }
        }
    }

    // ---- Item (list entry) renderer ------------------------------------------

    @Composable
    private fun renderItem(scope: LazyItemScope) {
        // Each odd kind n draws the card for kind n − 1 inside a Card. For example, kind 5 builds
        // DebugListContent(items, title, 4). That instance renders the weekly label "周开始: " plus
        // the title, and the items count, on its own colour.
        when (screenKind) {
            1 -> { // monthly reward/punishment item
                // Card's content lambda runs with a ColumnScope receiver. That scope is passed on
                // as `this`, matching renderCard's parameter.
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF7B1FA2))
                ) { DebugListContent(items, title, 0).renderCard(this) }
            }
            3 -> { // per-day reward/punishment item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF2E7D32))
                ) { DebugListContent(items, title, 2).renderCard(this) }
            }
            5 -> { // weekly reward/punishment item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF1976D2))
                ) { DebugListContent(items, title, 4).renderCard(this) }
            }
            7 -> { // sessions-of-a-day item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF1976D2))
                ) { DebugListContent(title, items, 6).renderCard(this) }
            }
            9 -> { // monthly usage summary item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFFE65100))
                ) { DebugListContent(items, title, 8).renderCard(this) }
            }
            11 -> { // per-day usage summary item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF7B1FA2))
                ) { DebugListContent(items, title, 10).renderCard(this) }
            }
            13 -> { // weekly usage summary item
                Card(
                    modifier = c_2.f(Modifier),
                    colors = bi1.O(Color(0xFF2E7D32))
                ) { DebugListContent(items, title, 12).renderCard(this) }
            }
            else -> { // timer sessions: header for one date
                // Fallback for kinds 0–13 missing from the branches above, and for every kind
                // outside that range. Only the item count and the title are handed to the header.
                AppCategoryUpdater.DateSessionsHeader(items.size, title)
            }
        }
    }

    // ---- Invoke dispatcher ---------------------------------------------------

    @Composable
    operator fun invoke(scope: Any?) {
        // The scope cast must match the kind. Passing a LazyItemScope for an even kind, or a
        // ColumnScope for an odd one, throws ClassCastException. The else branch sends every
        // unknown kind to renderItem, where it reaches the date-sessions header.
        when (screenKind) {
            // Card content: scope is the card's ColumnScope
            0, 2, 4, 6, 8, 10, 12 -> renderCard(scope as ColumnScope)
            // List entries: scope is the LazyItemScope
            1, 3, 5, 7, 9, 11, 13 -> renderItem(scope as LazyItemScope)
            else -> renderItem(scope as LazyItemScope)
        }
    }
}
