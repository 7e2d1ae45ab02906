/*
 * Immutable state for a payment screen, holding a loading flag, optional subscription details, a
 * success flag, an optional error text and the chosen payment method. New states come from copy,
 * where a bit mask picks which fields to keep from an existing state. Equality and hashing cover
 * all five fields.
 */
package app.stats;

import hashutil.BoolHashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentUiState {

    // 加载状态
    public final boolean isLoading;
    // 订阅信息
    public final SubscriptionInfo subscriptionInfo;
    // 支付成功标志
    public final boolean isPaymentSuccess;
    // 错误消息
    public final String errorMessage;
    // 选中的支付方式
    public final PaymentMethod selectedPaymentMethod;

    /**
     * Only the payment method must be non-null; subscriptionInfo and errorMessage may be null to
     * mean nothing loaded and no error.
     */
    public PaymentUiState(boolean isLoading, SubscriptionInfo info, boolean isSuccess
            , String error, PaymentMethod method) {
        super();
        Intrinsics.checkNotNullParameter(method, "selectedPaymentMethod");
        this.isLoading = isLoading;
        this.subscriptionInfo = info;
        this.isPaymentSuccess = isSuccess;
        this.errorMessage = error;
        this.selectedPaymentMethod = method;
    }

    /**
     * Each set mask bit keeps the state's field and ignores the matching argument: 1 isLoading, 2
     * subscriptionInfo, 4 isPaymentSuccess, 8 errorMessage, 16 selectedPaymentMethod. For example,
     * mask 30 (2+4+8+16) keeps everything but isLoading, so copy(s, true, null, false, null, null,
     * 30) returns s with isLoading set to true.
     */
    public static PaymentUiState copy(PaymentUiState state, boolean isLoading, SubscriptionInfo info
            , boolean isSuccess, String error, PaymentMethod method, int mask) {
        if((mask & 1) != 0) {
            isLoading = state.isLoading;
        }

        if((mask & 2) != 0) {
            info = state.subscriptionInfo;
        }

        if((mask & 4) != 0) {
            isSuccess = state.isPaymentSuccess;
        }

        if((mask & 8) != 0) {
            error = state.errorMessage;
        }

        if((mask & 16) != 0) {
            method = state.selectedPaymentMethod;
        }

        // This check runs after masking, so a null method fails only when bit 16 is clear; with
        // the bit set the state's non-null method has already replaced it.
        Intrinsics.checkNotNullParameter(method, "selectedPaymentMethod");
        return new PaymentUiState(isLoading, info, isSuccess, error, method);
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof PaymentUiState)) {
            return false;
        }
        else {
            PaymentUiState that = (PaymentUiState)other;
            if(this.isLoading != that.isLoading) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.subscriptionInfo, that.subscriptionInfo)) {
                return false;
            }
            else if(this.isPaymentSuccess != that.isPaymentSuccess) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
                return false;
            }
            else {
                // The method is compared by reference with == rather than through equals.
                return this.selectedPaymentMethod == that.selectedPaymentMethod;
            }
        }
    }

    @Override
    public int hashCode() {
        // Nullable fields add 0 when null, and each step multiplies by 31 before the next field;
        // the method's hash is added last.
        int hash = Boolean.hashCode(this.isLoading) * 31;
        SubscriptionInfo info = this.subscriptionInfo;
        hash = (hash + (info == null ? 0 : info.hashCode())) * 31;
        hash = BoolHashHelper.hashBoolean(this.isPaymentSuccess, hash, 31);
        String error = this.errorMessage;
        hash = (hash + (error != null ? error.hashCode() : 0)) * 31;
        return this.selectedPaymentMethod.hashCode() + hash;
    }

    /**
     * Null subscriptionInfo or errorMessage print as the text null.
     */
    public String toString() {
        return "PaymentUiState(isLoading=" +  this.isLoading + ", subscriptionInfo="
                +  this.subscriptionInfo + ", isPaymentSuccess=" +  this.isPaymentSuccess
                + ", errorMessage=" +  this.errorMessage + ", selectedPaymentMethod="
                +  this.selectedPaymentMethod + ")";
    }
}
