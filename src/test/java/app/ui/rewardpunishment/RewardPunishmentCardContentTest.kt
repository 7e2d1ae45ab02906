/*
 * Renders the punishment card for two categories inside a Card and checks the summary figures,
 * first for all categories and then after clicking the 学习 chip, which must store that category in
 * the selected state and narrow the summary to it. The figures come from the two
 * RewardPunishmentSummaryData rows.
 */
package app.ui.rewardpunishment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import app.stats.RewardPunishmentSummaryData
import app.ui.theme.ResponsiveDimensionsKt
import com.oblatia.app.ScreenTexts
import com.oblatia.app.clickShowing
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.ui.viewmodel.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RewardPunishmentCardContentTest {

    @Test
    fun punishmentCardSumsAllCategoriesAndAChipNarrowsTheSummaryToOne() {
        val study = AppCategoryEntity(id = 1, name = "学习", displayOrder = 0)
        val games = AppCategoryEntity(id = 2, name = "娱乐", displayOrder = 1)
        // 学习: 90 over 3 punishments is 30 each, 5 expected → 150, 60%; 娱乐 has none yet, so 30 each stands in.
        val summaries = listOf(
            RewardPunishmentSummaryData("本周", "学习", 0, 0, "", "0", 5, 3, "跑步", "90分钟"),
            RewardPunishmentSummaryData("本周", "娱乐", 0, 0, "", "0", 2, 0, "俯卧撑", "0"))
        val selected = mutableStateOf<AppCategoryEntity?>(null)
        @Suppress("UNCHECKED_CAST")
        val onPeriod = { _: Any? -> } as kotlin.jvm.functions.Function1<Any?, Unit>
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val dimensions = ResponsiveDimensionsKt.getResponsiveDimensions(currentComposer)
            Card {
                // The returned content is invoked with the Card's ColumnScope and the current
                // composer.
                RewardPunishmentCardContent(false, listOf(study, games), summaries, emptyList(), "本周", selected,
                    mutableStateOf(false), dimensions, listOf("昨天", "本周"), onPeriod, 0)(this, currentComposer, 0)
            }
        }
        settle()

        val all = ScreenTexts.of(activity)
        assertTrue(all.containsAll(listOf("惩罚详情", "3 / 7", "90/150/60%", "0/60/0%")))

        clickShowing(activity.window.decorView, "学习")
        settle()
        val one = ScreenTexts.of(activity)
        assertEquals(study, selected.value)
        // With 学习 chosen, the count drops to its own 3 / 5 and its 跑步 punishment shows.
        assertTrue(one.containsAll(listOf("3 / 5", "90/150/60%", "跑步")))
        assertTrue("0/60/0%" !in one)
    }
}
