/*
 * Checks that the widget display-day count round-trips through AppSettingsRepository. A fake DAO
 * keeps a single AppSettingsEntity in a StateFlow. A first view model shows the value of an empty
 * store, then writes 30. A second view model over the same DAO must load 30 and leave loading.
 */
package com.oblatia.app.ui.viewmodel

import app.session.AppSettingsRepository
import com.oblatia.app.data.dao.AppSettingsDao
import com.oblatia.app.data.entity.AppSettingsEntity
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WidgetSettingsViewModelTest {
    @Test
    fun displayDaysAreSavedAndReadBack() {
        // Starts at null, so there is no stored row; the first view model is then expected to show
        // 7.
        val stored = MutableStateFlow<AppSettingsEntity?>(null)
        // Each named DAO method is answered by its lambda. insertSettings replaces the single row,
        // and getSettingsFlow hands out the same StateFlow, so every write reaches its collectors.
        val dao = fake<AppSettingsDao>(
            "getSettings" to { stored.value },
            "getSettingsFlow" to { stored },
            "insertSettings" to { args -> stored.value = args[0] as AppSettingsEntity }
        )
        val first = WidgetSettingsViewModel(AppSettingsRepository(dao))
        // Every assertion follows settle(), and the checks rely on it to let the view model's
        // pending work run first.
        settle()
        assertEquals(7, first.uiState.value.widgetDisplayDays)

        first.updateWidgetDisplayDays(30)
        settle()
        assertEquals(30, first.uiState.value.widgetDisplayDays)
        // The update has to reach the DAO as well as the UI state, or the reopened view model
        // below would read nothing.
        assertEquals(30, stored.value?.widgetDisplayDays)

        // 重新打开设置页时从仓库读回
        val reopened = WidgetSettingsViewModel(AppSettingsRepository(dao))
        settle()
        assertEquals(30, reopened.uiState.value.widgetDisplayDays)
        assertEquals(false, reopened.uiState.value.isLoading)
    }
}
