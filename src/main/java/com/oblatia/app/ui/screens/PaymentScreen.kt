/*
 * Shows the purchase page: a price card, a status line derived from the view model's subscription
 * info, any error, a buy button and, for signed-out users, a login link. Two effects drive it. One
 * runs PaymentInitCoroutine once per view model, and one runs StateTriggerCoroutine with onBack
 * each time isPaymentSuccess changes. Whether a user is signed in is looked up once through the
 * view model's user repository.
 */
package com.oblatia.app.ui.screens

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.screens2.PaymentInitCoroutine
import app.ui.screens2.StateTriggerCoroutine
import com.oblatia.app.gplay.R
import com.oblatia.app.ui.viewmodel.PaymentViewModel

/**
 * 付费页：价格、试用与订阅状态、购买；未登录时的登录入口
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentScreen(onBack: () -> Unit, onLogin: () -> Unit, viewModel: PaymentViewModel = viewModel()) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // 购买要先登录（"请先登录"）：未登录时这里去登录页，登录后回到本页
    val loggedIn = produceState(true, viewModel) { value = viewModel.userRepository.getCurrentUser() != null }
    // Keyed on the view model, so the init coroutine runs once per view model instance and not on
    // each recomposition.
    LaunchedEffect(viewModel) { with(PaymentInitCoroutine(viewModel)) { invoke() } }
    // 支付成功后返回
    LaunchedEffect(state.value.isPaymentSuccess) { with(StateTriggerCoroutine(onBack, state)) { invoke() } }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.payment_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back_button))
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The price and its currency sign are literal text in this layout and are not
                    // read from the view model, so changing the shown price means editing these
                    // strings.
                    Text(stringResource(R.string.payment_one_time), fontSize = 16.sp)
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text("$", fontSize = 20.sp)
                        Text("9.90", fontSize = 36.sp)
                    }
                    Text(stringResource(R.string.payment_lifetime), fontSize = 14.sp)
                }
            }
            // No status line is drawn until subscriptionInfo is non-null.
            state.value.subscriptionInfo?.let { info ->
                Text(
                    when {
                        // Premium is tested first, so a premium user never sees trial text even
                        // when the trial has also expired; otherwise remainingTrialDays fills the
                        // days-left message, e.g. 3 gives the three-days-left text.
                        info.isPremium -> stringResource(R.string.payment_premium_active)
                        info.isTrialExpired -> stringResource(R.string.payment_trial_expired)
                        else -> stringResource(R.string.payment_trial_days_left, info.remainingTrialDays)
                    },
                    fontSize = 16.sp
                )
            }
            state.value.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { (context as? Activity)?.let { viewModel.purchase(it) } },
                enabled = state.value.subscriptionInfo?.isPremium != true,
                modifier = Modifier.fillMaxWidth()
            ) { Text(stringResource(R.string.payment_buy)) }
            // The link appears only after the lookup reports no current user.
            if (!loggedIn.value) {
                TextButton(onClick = onLogin, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.account_login_register)) }
            }
        }
    }
}
