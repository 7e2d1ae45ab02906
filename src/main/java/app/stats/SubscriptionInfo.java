/*
 * Immutable snapshot of a user's subscription, covering premium flag, status text, remaining trial
 * days, trial-expired flag, payment time and payment amount. It is the optional subscription part
 * of PaymentUiState. Equality, hashing and text form cover all six fields in declaration order.
 */
package app.stats;

import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import hashutil.BoolHashHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionInfo {
    // 是否是高级用户
    public final boolean isPremium;
    // 订阅状态
    public final String subscriptionStatus;
    // 剩余试用天数
    public final int remainingTrialDays;
    // 是否试用已过期
    public final boolean isTrialExpired;
    // 支付时间
    public final long paymentTime;
    // 支付金额
    public final int paymentAmount;

    /**
     * Only the status text is null-checked. Nothing ties isTrialExpired to remainingTrialDays, so
     * 0 days with the flag false is accepted, and paymentTime and paymentAmount are stored raw in
     * whatever units the caller uses.
     */
    public SubscriptionInfo(boolean premium, String status, int remainingDays, boolean trialExpired
            , long paymentTime, int paymentAmount) {
        Intrinsics.checkNotNullParameter(status, "subscriptionStatus");
        this.isPremium = premium;
        this.subscriptionStatus = status;
        this.remainingTrialDays = remainingDays;
        this.isTrialExpired = trialExpired;
        this.paymentTime = paymentTime;
        this.paymentAmount = paymentAmount;
    }

    /**
     * Compares fields in declaration order and returns false at the first difference; the status
     * uses null-safe Intrinsics.areEqual and the primitives use ==.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof SubscriptionInfo)) {
            return false;
        }
        else {
            SubscriptionInfo that = (SubscriptionInfo)other;
            if(this.isPremium != that.isPremium) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.subscriptionStatus, that.subscriptionStatus)) {
                return false;
            }
            else if(this.remainingTrialDays != that.remainingTrialDays) {
                return false;
            }
            else if(this.isTrialExpired != that.isTrialExpired) {
                return false;
            }
            else if(this.paymentTime != that.paymentTime) {
                return false;
            }
            else {
                return this.paymentAmount == that.paymentAmount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The premium flag's hash times 31 starts the chain; status, trial days, expiry flag and
        // payment time each go to a type-specific helper with the running hash and multiplier 31,
        // and payment time uses BoolHashHelper.hashLong.
        int hash = Boolean.hashCode(this.isPremium) * 31;
        hash = StringBuilderHelpers.hashString( this.subscriptionStatus, hash, 31);
        hash = HashCombineKt.hashInt( this.remainingTrialDays, hash, 31);
        hash = BoolHashHelper.hashBoolean( this.isTrialExpired, hash, 31);
        hash = BoolHashHelper.hashLong( this.paymentTime, hash, 31);
        // Integer.hashCode returns the int itself, so paymentAmount is added unchanged as the last
        // step.
        return Integer.hashCode( this.paymentAmount) + hash;
    }

    @Override
    public String toString() {
        // The last value is an int, so StringBuilderHelpers.appendAndClose is used here in place
        // of the string variant.
        return StringBuilderHelpers.appendAndClose(new StringBuilder()
                .append("SubscriptionInfo(isPremium=").append(this.isPremium)
                .append(", subscriptionStatus=").append(this.subscriptionStatus)
                .append(", remainingTrialDays=").append(this.remainingTrialDays)
                .append(", isTrialExpired=").append(this.isTrialExpired)
                .append(", paymentTime=").append(this.paymentTime)
                .append(", paymentAmount="), this.paymentAmount, ')');
    }
}
