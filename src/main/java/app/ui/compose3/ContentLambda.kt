/*
 * Captures the arguments for ComposeScreen.NavHost in a two-parameter function object. When
 * Compose invokes it with a composer and change flags, it replays them into that call. The untyped
 * invoke casts its arguments, delegates to the typed one and returns Unit.
 */
package app.ui.compose3

import androidx.compose.runtime.Composer
import composeadapters.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda
import navhost.ComposeScreen

class ContentLambda(
    val screenState: NavHostController,
    val screenActions: NavGraph,
    val colors: Modifier,
    val typography: Alignment,
    val onFirst: (Any?) -> Any?,
    val onSecond: (Any?) -> Any?,
    val onThird: (Any?) -> Any?,
    val onFourth: (Any?) -> Any?,
    val onFifth: (Any?) -> Any?,
    val changedFlags: Int,
    val flags: Int,
    val kind: Int
) :
    Lambda<Any?>(2),
    (Any?, Any?) -> Any? {

    fun invoke(composer: Composer, changed: Int) {
        // The captured flags get their lowest bit set before updateChangedFlags, and the incoming
        // changed value is not used for this call.
        ComposeScreen.NavHost(
            screenState,
            screenActions,
            colors,
            typography,
            onFirst,
            onSecond,
            onThird,
            onFourth,
            onFifth,
            composer,
            updateChangedFlags(changedFlags or 1),
            flags
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

}
