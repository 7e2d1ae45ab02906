/*
 * Runs a one-time lifetime purchase through Google Play Billing and reports its outcome on
 * purchaseResult. initialize connects the client and sets isReady; launchPurchaseFlow needs that
 * connection, looks up the product and opens the Play purchase sheet. Play then calls
 * onPurchasesUpdated. Each purchased item is checked by the server through UserRepository on a
 * background scope, acknowledged only once that check succeeds, and its Result written to
 * purchaseResult.
 */
package com.oblatia.app.manager

import android.app.Activity
import android.content.Context
import android.util.Log
import app.session.UserRepository
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Google Play 结算：连接、发起购买，购买结果交给服务器验证
 */
class GooglePlayBillingManager(
    context: Context,
    private val userRepository: UserRepository
) : PurchasesUpdatedListener {
    companion object {
        private const val TAG = "GooglePlayBilling"
        // 一次性终身会员商品
        const val PRODUCT_ID = "premium_lifetime"
    }

    /**
     * SupervisorJob keeps one failed verification from cancelling others running on the same
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * setListener(this) routes every purchase update to onPurchasesUpdated; enabling pending
     * one-time purchases lets slow payments arrive in PENDING state, which the filter there skips.
     */
    private val billingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private val _isReady = MutableStateFlow(false)
    val isReady = _isReady.asStateFlow()

    // null: 尚无购买；成功或失败的验证结果
    private val _purchaseResult = MutableStateFlow<Result<Unit>?>(null)
    val purchaseResult = _purchaseResult.asStateFlow()

    fun initialize() {
        // 每次进入付费页重新开始：上一次的购买结果已处理过
        _purchaseResult.value = null
        // An already connected client is kept as it is, so isReady keeps its value and no second
        // connection listener is registered.
        if (billingClient.isReady) return
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // Any response code other than OK leaves the manager not ready, and
                // launchPurchaseFlow then fails at once.
                _isReady.value = result.responseCode == BillingClient.BillingResponseCode.OK
                Log.d(TAG, "结算服务连接结果: ${result.responseCode}")
            }

            override fun onBillingServiceDisconnected() {
                _isReady.value = false
            }
        })
    }

    fun launchPurchaseFlow(activity: Activity) {
        if (!billingClient.isReady) {
            _purchaseResult.value = Result.failure(IllegalStateException("Google Play 结算服务不可用"))
            return
        }
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(PRODUCT_ID)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ))
            .build()
        // Only one product is requested, so the first details entry is the lifetime item; an empty
        // list is treated as a failure.
        billingClient.queryProductDetailsAsync(params) { result, details ->
            val product = details.firstOrNull()
            if (result.responseCode != BillingClient.BillingResponseCode.OK || product == null) {
                _purchaseResult.value = Result.failure(IllegalStateException("商品信息获取失败: ${result.debugMessage}"))
                return@queryProductDetailsAsync
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build()
                ))
                .build()
            // The returned BillingResult is not read; success, cancel and errors all come back
            // through onPurchasesUpdated.
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // A user cancel also ends here, as a failure carrying the response code, so the UI sees it
        // like any other unfinished purchase.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            _purchaseResult.value = Result.failure(IllegalStateException("购买未完成: ${result.responseCode}"))
            return
        }
        // Purchases still PENDING set no result; with several purchased items each verification
        // writes purchaseResult, and the last one to finish wins.
        purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { purchase ->
            scope.launch { _purchaseResult.value = verify(purchase) }
        }
    }

    // 服务器验证通过后才确认购买
    private suspend fun verify(purchase: Purchase): Result<Unit> {
        // Falls back to PRODUCT_ID when the purchase lists no product.
        val productId = purchase.products.firstOrNull() ?: PRODUCT_ID
        // map runs the acknowledgement only on a successful server result and passes a failure
        // through unchanged. Play refunds purchases left unacknowledged for three days, which is
        // why the call is made; its own outcome is only logged and never changes the returned
        // success.
        return userRepository.verifyPurchase(productId, purchase.purchaseToken, purchase.orderId).map {
            if (!purchase.isAcknowledged && billingClient.isReady) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { Log.d(TAG, "确认购买: ${it.responseCode}") }
            }
        }
    }
}
