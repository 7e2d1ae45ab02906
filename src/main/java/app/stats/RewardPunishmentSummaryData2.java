/*
 * Holds a reward and punishment summary for one period and category: expected and actual counts,
 * plus content text and totals for each side. Nothing is derived: each value is stored exactly as
 * passed and read back through a public final field. equals and hashCode cover all ten fields in
 * constructor order, and toString prints them the same way. Totals are kept as strings, so they
 * compare by text rather than by number.
 */
package app.stats;

import numbers.HashCombineKt;
import strings.StringBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class RewardPunishmentSummaryData2 {
    public final String categoryName;
    public final int expectedPunishCount;
    public final int expectedRewardCount;
    public final String period;
    public final int punishCount;
    public final String punishContent;
    /**
     * Stored as text, so "10" and "10.0" count as different totals for equals and hashCode;
     * rewardTotal behaves the same way.
     */
    public final String punishTotal;
    public final int rewardCount;
    public final String rewardContent;
    public final String rewardTotal;

    /**
     * All six strings are passed to Intrinsics.checkNotNullParameter with their names before assignment. The counts are not
     * checked, so rewardCount may exceed expectedRewardCount or be negative.
     */
    public RewardPunishmentSummaryData2(String period, String categoryName, int expectedRewardCount, int rewardCount, String rewardContent, String rewardTotal, int expectedPunishCount, int punishCount, String punishContent, String punishTotal) {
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

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardPunishmentSummaryData2)) {
            return false;
        }
        RewardPunishmentSummaryData2 rewardPunishmentSummaryData2 = (RewardPunishmentSummaryData2) obj;
        // Checks run in constructor order. All strings are compared with Intrinsics.areEqual and all counts with
        // !=.
        if (!Intrinsics.areEqual(this.period, rewardPunishmentSummaryData2.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, rewardPunishmentSummaryData2.categoryName)) {
            return false;
        }
        if (this.expectedRewardCount != rewardPunishmentSummaryData2.expectedRewardCount) {
            return false;
        }
        // rewardCount and expectedRewardCount are compared separately; nothing here relates one to
        // the other.
        if (this.rewardCount != rewardPunishmentSummaryData2.rewardCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardContent, rewardPunishmentSummaryData2.rewardContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardTotal, rewardPunishmentSummaryData2.rewardTotal)) {
            return false;
        }
        if (this.expectedPunishCount != rewardPunishmentSummaryData2.expectedPunishCount) {
            return false;
        }
        if (this.punishCount != rewardPunishmentSummaryData2.punishCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.punishContent, rewardPunishmentSummaryData2.punishContent)) {
            return false;
        }
        // punishTotal is checked last; two summaries differing only there, say "3" against "03",
        // are unequal.
        if (!Intrinsics.areEqual(this.punishTotal, rewardPunishmentSummaryData2.punishTotal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // period.hashCode() * 31 seeds the chain, then categoryName, the reward fields and the
        // punishment fields are folded in constructor order, each helper taking the field, the
        // running value and 31; punishTotal.hashCode() is added last. Calling hashCode on period
        // and punishTotal directly relies on the constructor having rejected null for both.
        return this.punishTotal.hashCode() + StringBuilderHelpers.combineStringHash(this.punishContent, HashCombineKt.combineIntHash(this.punishCount, HashCombineKt.combineIntHash(this.expectedPunishCount, StringBuilderHelpers.combineStringHash(this.rewardTotal, StringBuilderHelpers.combineStringHash(this.rewardContent, HashCombineKt.combineIntHash(this.rewardCount, HashCombineKt.combineIntHash(this.expectedRewardCount, StringBuilderHelpers.combineStringHash(this.categoryName, this.period.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The text opens with RewardPunishmentSummaryData( and lists all ten fields as name=value
        // pairs in constructor order.
        StringBuilder sb = new StringBuilder("RewardPunishmentSummaryData(period=");
        sb.append(this.period);
        sb.append(", categoryName=");
        sb.append(this.categoryName);
        sb.append(", expectedRewardCount=");
        sb.append(this.expectedRewardCount);
        sb.append(", rewardCount=");
        sb.append(this.rewardCount);
        sb.append(", rewardContent=");
        sb.append(this.rewardContent);
        sb.append(", rewardTotal=");
        sb.append(this.rewardTotal);
        sb.append(", expectedPunishCount=");
        sb.append(this.expectedPunishCount);
        sb.append(", punishCount=");
        sb.append(this.punishCount);
        sb.append(", punishContent=");
        sb.append(this.punishContent);
        sb.append(", punishTotal=");
        return StringBuilderHelpers.appendStringAndClose(sb, this.punishTotal, ')');
    }
}
