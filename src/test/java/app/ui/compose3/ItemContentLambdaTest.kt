/*
 * Renders every supported language as a row through ItemContentLambda inside a LazyColumn, checks
 * that each display name is on screen, and checks that clicking the English row hands exactly that
 * language object to the callback.
 */
package app.ui.compose3

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import com.oblatia.app.ScreenTexts
import com.oblatia.app.clickByChildText
import com.oblatia.app.ui.viewmodel.settle
import com.oblatia.app.utils.LocaleUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ItemContentLambdaTest {

    @Test
    fun languageRowsListEveryLanguageAndPassTheClickedOne() {
        val languages = LocaleUtils.supportedLanguages
        val picked = mutableListOf<Any?>()
        val item = ItemContentLambda(languages, "zh", { language: Any? -> picked += language }, 4)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // renderItem is called by hand with the item scope, the row index and the current
        // composer, one call per language.
        activity.setContent { LazyColumn { items(languages.size) { item.renderItem(this, it, currentComposer, 0) } } }
        settle()
        assertTrue(ScreenTexts.of(activity).containsAll(languages.map { it.displayName }))

        clickByChildText(activity.window.decorView, "English")
        settle()
        // The callback fired once, with the English entry and nothing else.
        assertEquals(listOf(languages.first { it.code == "en" }), picked)
    }
}
