/*
 * Renders the excluded apps screen over three excluded apps, one system and two user, and checks
 * the summary card's numbers. Only getExcludedApps is given an answer; every other dependency
 * comes from fake() with nothing stubbed. The view model is built by hand rather than through
 * Hilt.
 */
package app.editor

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.ui.screens2.ExcludedAppsScreen
import com.oblatia.app.ScreenTexts
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.ui.viewmodel.ExcludedAppsViewModel
import com.oblatia.app.ui.viewmodel.fake
import com.oblatia.app.ui.viewmodel.settle
import com.oblatia.app.utils.AppCategoryUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExclusionStatsCardTest {

    @Test
    fun excludedAppsScreenCountsSystemAndUserAppsAndTheTotal() {
        val context = RuntimeEnvironment.getApplication()
        // The fifth argument is true only for android.settings, which the card counts as the
        // single system app.
        val apps = listOf(
            AppInfoEntity("com.game", "游戏", "1.0", 1L, false, 1, 0L, 0L, true, true),
            AppInfoEntity("com.video", "视频", "1.0", 1L, false, 1, 0L, 0L, true, true),
            AppInfoEntity("android.settings", "设置", "1.0", 1L, true, 1, 0L, 0L, true, true))
        val categoryDao = fake<AppCategoryDao>()
        val vm = ExcludedAppsViewModel(AppInfoRepository(fake<AppInfoDao>("getExcludedApps" to { apps }), categoryDao, fake(), fake(), fake(),
            AppInfoService(context, AppCategoryUtils(categoryDao)), AppSettingsRepository(fake()), AppCategoryUtils(categoryDao)))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ExcludedAppsScreen(onBack = {}, viewModel = vm) }
        settle()

        val texts = ScreenTexts.of(activity)
        // the top bar's title is ScreenLambda's label 1
        assertTrue(texts.toString(), "已排除的应用" in texts)
        // The slice runs from the card's caption through the 总数 label inclusive, which leaves out
        // any text before or after the card.
        val card = texts.subList(texts.indexOf("被排除的应用不计入使用统计"), texts.indexOf("总数") + 1)
        // Each count precedes its label: 1 system, 2 user and 3 in total.
        assertEquals(listOf("被排除的应用不计入使用统计", "1", "系统应用", "2", "用户应用", "3", "总数"), card)
    }
}
