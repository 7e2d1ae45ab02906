/*
 * Immutable value holding a period label with a reward value and a punishment value. equals and
 * hashCode both cover all three fields. For the floats they use Float.compare and Float.hashCode,
 * which keeps the two methods consistent.
 */
package app.data.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日期用户使用时间及奖惩评估数据类
 */
public final class RewardPunishmentData {
    @NotNull
    public final String period;
    public final float rewardValue;
    public final float punishmentValue;

    public RewardPunishmentData(@NotNull String period,float rewardValue, float punishmentValue) {
            // A null period throws here, which lets hashCode call period.hashCode() without a null
            // check.
            Intrinsics.checkNotNullParameter(period, "period");
            this.period = period;
            this.rewardValue = rewardValue;
            this.punishmentValue = punishmentValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
            if (this == other) {
                    return true;
            } else if (!(other instanceof RewardPunishmentData)) {
                    return false;
            } else {
                    RewardPunishmentData that = (RewardPunishmentData)other;
                    if (!Intrinsics.areEqual(this.period, that.period)) {
                            return false;
                    } else if (Float.compare(this.rewardValue, that.rewardValue) != 0) {
                            return false;
                    } else {
                            return Float.compare(this.punishmentValue, that.punishmentValue) == 0;
                    }
            }
    }

    @Override
    public int hashCode() {
            // The result is (period.hashCode() * 31 + Float.hashCode(rewardValue)) * 31 +
            // Float.hashCode(punishmentValue), with int overflow wrapping silently.
            int result = this.period.hashCode();
            result = result * 31 + Float.hashCode(this.rewardValue);
            return result * 31 + Float.hashCode(this.punishmentValue);
    }

    @Override
    @NotNull
    public String toString() {
            return "RewardPunishmentData(period=" + this.period + ", rewardValue=" + this.rewardValue + ", punishmentValue=" + this.punishmentValue + ")";
    }
}
