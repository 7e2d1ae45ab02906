/*
 * Immutable summary for one period and category that sets the expected reward and punishment
 * counts beside the actual ones, along with display texts for each. All six strings must be
 * non-null, which lets hashCode call hashCode on them directly while equals still compares them
 * through null-safe Intrinsics.areEqual. Equality, hashing and text form cover all ten fields in
 * declaration order.
 */
package app.stats;

import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import kotlin.jvm.internal.Intrinsics;

public final class RewardPunishmentSummaryData {

    // 时间周期描述文本
    public final String period;
    // 目标分类名称
    public final String categoryName;
    // 预期奖励次数
    public final int expectedRewardCount;
    // 实际奖励次数
    public final int rewardCount;
    // 奖励内容文本
    public final String rewardContent;
    // 奖励总计文本
    public final String rewardTotal;
    // 预期惩罚次数
    public final int expectedPunishCount;
    // 实际惩罚次数
    public final int punishCount;
    // 惩罚内容文本
    public final String punishContent;
    // 惩罚总文本
    public final String punishTotal;

    /**
     * All six string arguments are rejected when null. The four counts are stored as given, so a
     * count above its expected value or a negative count is accepted, and no relation between
     * actual and expected counts is enforced.
     */
    public RewardPunishmentSummaryData(String period, String categoryName
            , int expectedRewardCount, int rewardCount, String rewardContent
            , String rewardTotal, int expectedPunishCount, int punishCount
            , String punishContent, String punishTotal) {
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(rewardContent, "rewardContent");
        Intrinsics.checkNotNullParameter(rewardTotal, "rewardTotal");
        Intrinsics.checkNotNullParameter(punishContent, "punishContent");
        Intrinsics.checkNotNullParameter(punishTotal, "punishTotal");

        this.period = period;
        this.categoryName = categoryName;
        this.expectedRewardCount = expectedRewardCount;
        this.rewardCount = rewardCount;
        this.rewardContent = rewardContent;
        this.rewardTotal = rewardTotal;
        this.expectedPunishCount = expectedPunishCount;
        this.punishCount = punishCount;
        this.punishContent = punishContent;
        this.punishTotal = punishTotal;
    }

    /**
     * Fields are checked in declaration order: strings with null-safe Intrinsics.areEqual and
     * counts with !=. The first difference returns false, so two summaries that differ only in
     * punishTotal pass all nine earlier checks before failing.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RewardPunishmentSummaryData)) {
            return false;
        }
        else {
            RewardPunishmentSummaryData that = (RewardPunishmentSummaryData)other;
            if(!Intrinsics.areEqual(this.period, that.period)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                return false;
            }
            else if(this.expectedRewardCount != that.expectedRewardCount) {
                return false;
            }
            else if(this.rewardCount != that.rewardCount) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.rewardContent, that.rewardContent)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.rewardTotal, that.rewardTotal)) {
                return false;
            }
            else if(this.expectedPunishCount != that.expectedPunishCount) {
                return false;
            }
            else if(this.punishCount != that.punishCount) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.punishContent, that.punishContent)) {
                return false;
            }
            else {
                return Intrinsics.areEqual(this.punishTotal, that.punishTotal);
            }
        }
    }

    @Override
    public int hashCode() {
        // Calling hashCode directly on period is sound because the constructor refuses null.
        int hash = this.period.hashCode() * 31;
        // Each following field is passed to a helper along with the running hash and multiplier
        // 31, keeping declaration order so equal summaries produce equal hashes.
        hash = StringBuilderHelpers.hashString( this.categoryName, hash, 31);
        hash = HashCombineKt.hashInt( this.expectedRewardCount, hash, 31);
        hash = HashCombineKt.hashInt( this.rewardCount, hash, 31);
        hash = StringBuilderHelpers.hashString( this.rewardContent, hash, 31);
        hash = StringBuilderHelpers.hashString( this.rewardTotal, hash, 31);
        hash = HashCombineKt.hashInt( this.expectedPunishCount, hash, 31);
        hash = HashCombineKt.hashInt( this.punishCount, hash, 31);
        hash = StringBuilderHelpers.hashString( this.punishContent, hash, 31);
        // punishTotal's hash is added last without a further multiply, and its non-null check in
        // the constructor is what makes the direct call possible.
        return this.punishTotal.hashCode() + hash;
    }

    @Override
    public String toString() {
        // The builder gets every label and value up to the punishTotal label; the last value and
        // the closing parenthesis are handed to StringBuilderHelpers.appendStringAndClose, whose
        // result is returned.
        return StringBuilderHelpers.appendStringAndClose(new StringBuilder()
                .append("RewardPunishmentSummaryData(period=").append(this.period)
                .append(", categoryName=").append(this.categoryName)
                .append(", expectedRewardCount=").append(this.expectedRewardCount)
                .append(", rewardCount=").append(this.rewardCount)
                .append(", rewardContent=").append(this.rewardContent)
                .append(", rewardTotal=").append(this.rewardTotal)
                .append(", expectedPunishCount=").append(this.expectedPunishCount)
                .append(", punishCount=").append(this.punishCount)
                .append(", punishContent=").append(this.punishContent)
                .append(", punishTotal="), this.punishTotal, ')');
    }
}
