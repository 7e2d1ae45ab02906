/*
 * Runs the purchase page. initialize clears the last error, starts the billing manager, loads the
 * subscription and collects purchase results into the UI state. purchase clears the error and
 * starts the billing flow from the given activity.
 */
package com.oblatia.app.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.UserRepository
import app.stats.PaymentMethod
import app.stats.PaymentUiState
import app.stats.copy
import app.stats.loadSubscription
import com.oblatia.app.manager.GooglePlayBillingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 付费页面：结算初始化、订阅信息、购买结果
 */
@HiltViewModel
class PaymentViewModel @Inject constructor(
    val userRepository: UserRepository,
    // 其他渠道的支付管理器，本版本没有
    private val paymentManager: Any?,
    private val billingManager: GooglePlayBillingManager
) : ViewModel() {
    val _uiState = MutableStateFlow(PaymentUiState(false, null, false, null, PaymentMethod.GOOGLE_PLAY))
    val uiState = _uiState.asStateFlow()

    fun initialize() {
        // 每次进入付费页重新开始：上一次购买的错误（如"请先登录"）已不再适用
        _uiState.value = _uiState.value.copy(errorMessage = null)
        billingManager.initialize()
        loadSubscription()
        viewModelScope.launch {
            // Null results are skipped. A success sets isPaymentSuccess and reloads the
            // subscription, and a failure stores its exception message. Each initialize call
            // starts one more collector.
            billingManager.purchaseResult.filterNotNull().collect { result ->
                _uiState.value = _uiState.value.copy(
                    isPaymentSuccess = result.isSuccess,
                    errorMessage = result.exceptionOrNull()?.message
                )
                if (result.isSuccess) loadSubscription()
            }
        }
    }

    fun purchase(activity: Activity) {
        // Clearing first keeps an earlier error from showing while the new flow runs.
        _uiState.value = _uiState.value.copy(errorMessage = null)
        billingManager.launchPurchaseFlow(activity)
    }
}
