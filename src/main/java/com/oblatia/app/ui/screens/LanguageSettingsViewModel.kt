/*
 * Holds language settings state. The starting language code is read once from LocaleUtils when the
 * view model is built, and languageChanged starts as false. Writers use the public mutable flow,
 * while readers get the same object typed as a read-only StateFlow.
 */
package com.oblatia.app.ui.screens

import androidx.lifecycle.ViewModel
import com.oblatia.app.utils.LocaleUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** 语言设置：当前语言代码，以及本次是否切换过（切换后需要重启应用）。 */
data class LanguageSettingsUiState(
    val currentLanguage: String,
    val languageChanged: Boolean = false
)

/**
 * 语言设置页的状态；选择语言的处理（写入 app_language、清缓存、刷新 Widget）在 ActionLambda 6 中。
 */
@HiltViewModel
class LanguageSettingsViewModel @Inject constructor(
    val localeUtils: LocaleUtils
) : ViewModel() {
    val mutableUiState = MutableStateFlow(LanguageSettingsUiState(localeUtils.getLanguageCode()))
    val uiState: StateFlow<LanguageSettingsUiState> = mutableUiState
}
