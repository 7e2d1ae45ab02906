/*
 * Drives SettingsViewModel through one long scenario against stubbed DAOs: enabling auto backup, a
 * manual backup, a restore, and a login followed by logout. The stubs keep state in local flows
 * and lists, so each step is checked by reading what the view model's calls wrote there. The steps
 * depend on their order. The backup must exist before the restore, and the categories are cleared
 * in between, so the restored names must come from the backup rather than the live table.
 */
package com.oblatia.app.ui.viewmodel

import app.backup.BackupManager
import app.backup.SubscriptionManager
import app.session.UserRepository
import app.ui.screens2.TwoArgFunctionHost
import auth.AuthTokenStore
import com.oblatia.app.data.dao.AppCategoryDao
import com.oblatia.app.data.dao.BackupSettingsDao
import com.oblatia.app.data.dao.UserDao
import com.oblatia.app.data.entity.AppCategoryEntity
import com.oblatia.app.data.entity.BackupSettingsEntity
import com.oblatia.app.data.entity.UserEntity
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun backupSettingsManualBackupRestoreAndLogout() {
        val settings = MutableStateFlow<BackupSettingsEntity?>(BackupSettingsEntity())
        // Set by the updateLastBackup stub to its first argument; if it stays null, no backup was
        // recorded.
        var lastBackup: String? = null
        val backupDao = fake<BackupSettingsDao>(
            "getBackupSettingsFlow" to { settings },
            "insertBackupSettings" to { a -> settings.value = a[0] as BackupSettingsEntity },
            "updateLastBackup" to { a -> lastBackup = a[0] as String }
        )
        // getAllCategories returns a copy, so clearing this list later does not change a list
        // already handed out.
        val categories = mutableListOf(AppCategoryEntity(1, "娱乐", 0), AppCategoryEntity(2, "学习", 1))
        val restored = mutableListOf<AppCategoryEntity>()
        val categoryDao = fake<AppCategoryDao>(
            "getAllCategories" to { categories.toList() },
            "insertCategories" to { a -> @Suppress("UNCHECKED_CAST") restored.addAll(a[0] as List<AppCategoryEntity>) }
        )
        val user = MutableStateFlow<UserEntity?>(null)
        val userDao = fake<UserDao>(
            "observeLoggedInUser" to { user },
            "getLoggedInUser" to { user.value },
            "logoutAllUsers" to { user.value = null }
        )
        val userRepository = UserRepository(userDao, fake(), context, AuthTokenStore(context))
        val backupManager = BackupManager(context, backupDao,
            fake("getAll" to { emptyList<Any>() }, "insert" to { Unit }),
            fake("getAll" to { emptyList<Any>() }, "insert" to { 0L }),
            categoryDao, fake("observeUserGoals" to { flowOf(emptyList<Any>()) }, "insertUserGoal" to { Unit }),
            fake(), userRepository)
        // Deletes leftover files in the backup folder so that backupCount starts at 0; ?. skips
        // this when listFiles returns null.
        backupManager.backupDir.listFiles()?.forEach(File::delete)

        val viewModel = SettingsViewModel(userRepository, SubscriptionManager(context, userRepository), backupDao, backupManager)
        settle()
        assertEquals(0, viewModel.backupInfo.value?.backupCount)
        assertNotNull(viewModel.subscriptionState.value)

        // 自动备份开关写回备份设置
        viewModel.updateBackupSettings(settings.value!!.copy(isEnabled = true))
        settle()
        assertEquals(true, viewModel.backupSettingsState.value?.isEnabled)

        // After this call with 0, the test expects one backup, a nonzero data size and a recorded
        // last-backup value.
        TwoArgFunctionHost(viewModel, 0)()
        settle(30)
        assertEquals(1, viewModel.backupInfo.value?.backupCount)
        assertTrue(viewModel.backupInfo.value!!.dataSize > 0)
        assertNotNull(lastBackup)

        // Emptied before the call with 1, so the names checked next, in their original order, can
        // only reach insertCategories from the backup.
        categories.clear()
        TwoArgFunctionHost(viewModel, 1)()
        settle(30)
        assertEquals(listOf("娱乐", "学习"), restored.map { it.name })
        assertNull(viewModel.uiState.value.error)

        // A login is simulated by emitting a user with id u1 through the observed flow.
        user.value = UserEntity("u1", null, null, "用户", null, true, 0L, 0L, null, false, false, 0L, null, 0L, 0, null, null, null, 0L)
        settle()
        assertEquals("u1", viewModel.currentUser.value?.userId)
        viewModel.logout()
        settle()
        // Only the logoutAllUsers stub sets user back to null, so this check needs logout to reach
        // that DAO method.
        assertNull(viewModel.currentUser.value)
    }
}
