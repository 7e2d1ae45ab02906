package com.oblatia.app.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import auth.AuthTokenStore
import app.session.UserRepository
import app.stats.LoginType
import app.stats.LoginUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class LoginViewModel @Inject constructor(
    application: Application,
    private val userRepository: UserRepository,
    private val loginService: AuthTokenStore
) : AndroidViewModel(application) {
    private val application = getApplication<Application>()
    /**
     * Starts blank: empty text fields, password login, all flags false, the integer field at 0.
     */
    private val uiState = MutableStateFlow(
        LoginUiState(
            "", "", "", "", "",
            LoginType.PASSWORD,
            false, false, false, false,
            0,
            false,
            null, null, null, null, null, null
        )
    )
    /**
     * Read-only view, so only this class can change uiState.
     */
    val stateHolder = uiState.asStateFlow()

    /**
     * Both patterns are anchored, so the whole input must match; "13912345678" passes
     * PHONE_PATTERN, "12912345678" does not.
     */
    companion object {
        // Mainland China mobile number
        @JvmField
        val PHONE_PATTERN: Pattern = Pattern.compile("^1[3-9]\\d{9}$")

        // Mobile number or 3-20 character username
        private val ACCOUNT_PATTERN: Pattern = Pattern.compile("^(1[3-9]\\d{9}|[a-zA-Z0-9_]{3,20})$")
    }
}
