/*
 * Runs OnboardingViewModel through its permission steps and its setup, with DAOs from fake backed
 * by this class's lists and maps, so the test can inspect what setup wrote.
 * OnboardingPermissionPoller moves the steps forward once permissions are granted, and
 * OnboardingClickHandler is then called. finishSetup reaches COMPLETED only after initCompleted is
 * set. JUnit builds a new instance for every test, so the backing collections start empty.
 */
package com.oblatia.app.ui.viewmodel

import android.app.AppOpsManager
import android.content.Context
import android.os.Process
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.session.AppInfoRepository
import app.session.AppSettingsRepository
import app.session.GoalRewardPunishmentRepository
import app.session.UserRepository
import app.ui.screens2.OnboardingClickHandler
import app.ui.screens2.OnboardingPermissionPoller
import auth.AuthTokenStore
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.entity.AppCategoryDefaultEntity
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.AppInfoEntity
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity
import com.oblatia.app.service.AppInfoService
import com.oblatia.app.utils.AppCategoryUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OnboardingViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * In-memory rows that the fake DAOs read and write, checked directly by the test.
     */
    private val defaults = mutableListOf<AppCategoryDefaultEntity>()
    private val categories = mutableListOf<AppCategoryEntity>()
    private val goals = mutableMapOf<Int, GoalRewardPunishmentUserEntity>()
    private val apps = mutableMapOf<String, AppInfoEntity>()

    private fun viewModel(): OnboardingViewModel {
        // Category DAO that answers counting, listing and insertion from categories.
        // insertCategories receives the list as its first argument.
        val categoryDao = fake<AppCategoryDao>(
            "getCategoryCount" to { categories.size },
            "getAllCategories" to { categories.toList() },
            "insertCategories" to { a -> @Suppress("UNCHECKED_CAST") categories.addAll(a[0] as List<AppCategoryEntity>) }
        )
        // Goals are keyed by catId, so a second insert for the same category replaces its goal.
        val goalDao = fake<com.oblatia.app.data.dao.GoalRewardPunishmentUserDao>(
            "getUserGoalById" to { a -> goals[a[0] as Int] },
            "insertUserGoal" to { a -> (a[0] as GoalRewardPunishmentUserEntity).let { goals[it.catId] = it } }
        )
        val appInfoRepository = AppInfoRepository(
            fake("findByPackageName" to { a -> apps[a[0] as String] }, "insert" to { a -> (a[0] as AppInfoEntity).let { apps[it.packageName] = it } }),
            categoryDao,
            fake("getCount" to { 1 }),
            fake("getCount" to { defaults.size }, "getAll" to { defaults.toList() },
                "insertAll" to { a -> @Suppress("UNCHECKED_CAST") defaults.addAll(a[0] as List<AppCategoryDefaultEntity>) }),
            goalDao,
            AppInfoService(context, AppCategoryUtils(categoryDao)), AppSettingsRepository(fake()), AppCategoryUtils(categoryDao)
        )
        return OnboardingViewModel(context, appInfoRepository,
            UserRepository(fake("observeLoggedInUser" to { kotlinx.coroutines.flow.flowOf(null) }), fake(), context, AuthTokenStore(context)),
            GoalRewardPunishmentRepository(goalDao, fake("loadDefaultGoals" to { emptyList<Any>() }), categoryDao))
    }

    @Test
    fun permissionStepsAdvanceWhenGrantedThenSetupInitializesAndCompletes() = runBlocking {
        val vm = viewModel()
        vm.nextStep()
        // A State view of currentStep, so the poller always reads the live step.
        val step = object : State<OnboardingStep> { override val value get() = vm.currentStep.value }
        val poller = OnboardingPermissionPoller(context, vm, mutableStateOf(false), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(false), mutableStateOf(false), step)
        // Because it is launched inside runBlocking, the poller shares the test's thread and runs
        // while the test is suspended in delay.
        val polling = launch { poller.poll() }
        delay(1500)
        // 未授权时停在应用列表权限步骤
        assertEquals(OnboardingStep.QUERY_ALL_PACKAGES, vm.currentStep.value)

        shadowOf(context).grantPermissions("android.permission.QUERY_ALL_PACKAGES", "android.permission.POST_NOTIFICATIONS",
            "android.permission.VIBRATE", "android.permission.FOREGROUND_SERVICE")
        // Usage-stats access is an app op, not a runtime permission, so it is allowed through the
        // AppOpsManager shadow.
        shadowOf(context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName, AppOpsManager.MODE_ALLOWED)
        var waited = 0
        // Waits up to 80 × 100 ms, or 8 s, for the poller to reach INITIALIZING.
        while (vm.currentStep.value != OnboardingStep.INITIALIZING && waited < 80) { delay(100); waited++ }
        // Stops the polling so it cannot act on the later steps.
        polling.cancel()
        assertEquals(OnboardingStep.INITIALIZING, vm.currentStep.value)

        // 初始化未完成时不能进入完成步骤
        vm.finishSetup()
        assertEquals(OnboardingStep.INITIALIZING, vm.currentStep.value)
        OnboardingClickHandler(vm, 1)()
        // Gives initialization time to finish before its state is read.
        settle(30)
        assertTrue(vm.initCompleted.value)
        assertEquals(1f, vm.initProgress.value)
        assertTrue(categories.isNotEmpty())
        // Every stored category received a goal, and no goal exists for any other id.
        assertEquals(categories.map { it.id }.toSet(), goals.keys)
        vm.finishSetup()
        assertEquals(OnboardingStep.COMPLETED, vm.currentStep.value)
    }
}
