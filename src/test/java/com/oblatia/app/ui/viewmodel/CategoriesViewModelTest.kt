/*
 * Runs CategoriesViewModel and ExcludedAppsViewModel against an AppInfoRepository whose DAOs are
 * reflection fakes. App rows live in the test's apps map, which the fake DAO reads on every call
 * and rewrites on updates. A change made through one view model therefore shows up in the other
 * and in direct map checks. Every other dependency is a fake with no answers, so any call it
 * receives throws UnsupportedOperationException naming the method.
 */
package com.oblatia.app.ui.viewmodel

import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.session.GoalRewardPunishmentRepository
import app.stats.updateAppCategory
import app.ui.painter.LambdaDispatcher
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.AppInfoDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoriesViewModelTest {
    /**
     * Insertion-ordered map keyed by package name; it is the only store behind the fake app DAO.
     */
    private val apps = linkedMapOf<String, AppInfoEntity>()

    private fun app(pkg: String, name: String, categoryId: Int, excluded: Boolean = false) {
        // Only package, name, category and the excluded flag differ between test apps; the other
        // fields are the same for every app.
        apps[pkg] = AppInfoEntity(pkg, name, "1.0", 1L, false, categoryId, 0L, 0L, true, excluded)
    }

    /**
     * Category 1 comes first by display order, and it is the one expected to be selected at start.
     */
    private val categories = listOf(
        AppCategoryEntity(1, "娱乐", 0, true, false, "LESS_THAN", 0L, 0L),
        AppCategoryEntity(2, "学习", 1, true, false, "MORE_THAN", 0L, 0L)
    )

    /**
     * Lazy, so the fakes are built on first use. Because they read apps on each call, apps added
     * afterwards are still seen.
     */
    private val appInfoRepository: AppInfoRepository by lazy {
        val dao = fake<AppInfoDao>(
            "getAll" to { apps.values.toList() },
            "getExcludedApps" to { apps.values.filter { it.isExcluded } },
            "updateExcluded" to { a -> apps[a[0] as String] = apps.getValue(a[0] as String).copy(isExcluded = a[1] as Boolean) },
            "updateCategory" to { a -> apps[a[0] as String] = apps.getValue(a[0] as String).copy(categoryId = a[1] as Int) }
        )
        val categoryDao = fake<AppCategoryDao>("getAllCategoriesFlow" to { flowOf(categories) })
        AppInfoRepository(dao, categoryDao, fake(), fake(), fake(),
            AppInfoService(RuntimeEnvironment.getApplication(), AppCategoryUtils(categoryDao)), AppSettingsRepository(fake()), AppCategoryUtils(categoryDao))
    }

    @Test
    fun appsAreMovedExcludedAndRestored() = runBlocking {
        app("com.video", "视频", 1)
        app("com.books", "读书", 2)
        app("com.game", "游戏", 1, excluded = true)
        val viewModel = CategoriesViewModel(appInfoRepository, GoalRewardPunishmentRepository(fake(), fake(), fake()))
        // Loading runs in view-model coroutines, so settle drains the main looper before any state
        // is read.
        settle()
        // 首个分类被选中，列表只含它下面未排除的应用
        assertEquals(1, viewModel.categoryFlow.value?.id)
        assertEquals(listOf("com.video"), viewModel.filteredApps.value.map { it.packageName })
        // Counts cover non-excluded apps per category: com.game is excluded, so category 1 counts
        // only com.video.
        assertEquals(mapOf(1 to 1, 2 to 1), viewModel.categoryStats.value)
        // CategoriesLoader：每个分类带上按名字取的图标
        assertEquals(listOf("🎮", "📚"), viewModel.getItems().value?.map { it.emoji })

        viewModel.updateAppCategory("com.books", 1)
        viewModel.excludeApp("com.video")
        settle()
        // com.books now sits in category 1, while com.video has left the list by being excluded.
        assertEquals(listOf("com.books"), viewModel.filteredApps.value.map { it.packageName })

        val excluded = ExcludedAppsViewModel(appInfoRepository)
        excluded.loadApps()
        // 按应用名排序
        assertEquals(listOf("游戏", "视频"), excluded.excludedApps.value.map { it.appName })
        // Restores com.game, which must drop out of the excluded list and have its flag cleared in
        // the map.
        LambdaDispatcher(excluded, 13)(excluded.excludedApps.value.first { it.packageName == "com.game" })
        settle()
        assertEquals(listOf("com.video"), excluded.excludedApps.value.map { it.packageName })
        assertEquals(false, apps.getValue("com.game").isExcluded)
    }
}
