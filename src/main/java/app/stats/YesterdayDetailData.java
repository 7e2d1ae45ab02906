/*
 * Immutable value holder for one day's detail figures: three second counts, a category name, a
 * goal flag, reward and punishment texts and two completion flags. The constructor stores every
 * argument as given, with no check or derivation. equals, hashCode and toString cover all nine
 * fields, so equal figures give equal, same-hash instances.
 */
package app.stats;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds all detail data for the yesterday reward/punishment card detailed view.
 *
 * @param realUsageSeconds Yesterday's real usage in seconds
 * @param virtualUsageSeconds Yesterday's virtual usage in seconds
 * @param goalSeconds Goal in seconds
 * @param categoryName Category name being tracked
 * @param goalMet Whether goal was met
 * @param rewardContent Reward text
 * @param punishmentContent Punishment text
 * @param rewardCompleted Whether reward was completed
 * @param punishmentCompleted Whether punishment was completed
 */
/**
 * 昨日奖惩明细数据：昨日真实/虚拟使用时长、目标时长、类别名称、
 * 是否达标、奖惩内容及完成状态。
 */
public final class YesterdayDetailData {
    /**
     * Counts in seconds held as plain ints, with no sign or range check; equals compares them
     * exactly.
     */
    public final int realUsageSeconds;
    public final int virtualUsageSeconds;
    public final int goalSeconds;
    public final String categoryName;
    /**
     * Stored exactly as passed; it is not computed here from realUsageSeconds, virtualUsageSeconds
     * or goalSeconds.
     */
    public final boolean goalMet;
    public final String rewardContent;
    public final String punishmentContent;
    public final boolean rewardCompleted;
    public final boolean punishmentCompleted;

    /**
     * Assigns every argument unchanged. Nothing here rejects null strings, though hashCode later
     * needs all three to be non-null.
     */
    public YesterdayDetailData(int realUsageSeconds, int virtualUsageSeconds, int goalSeconds,
                               String categoryName, boolean goalMet,
                               String rewardContent, String punishmentContent,
                               boolean rewardCompleted, boolean punishmentCompleted) {
        this.realUsageSeconds = realUsageSeconds;
        this.virtualUsageSeconds = virtualUsageSeconds;
        this.goalSeconds = goalSeconds;
        this.categoryName = categoryName;
        this.goalMet = goalMet;
        this.rewardContent = rewardContent;
        this.punishmentContent = punishmentContent;
        this.rewardCompleted = rewardCompleted;
        this.punishmentCompleted = punishmentCompleted;
    }

    /**
     * Compares fields in declaration order and returns at the first difference. The three strings
     * go through null-safe Intrinsics.areEqual, and the ints and booleans are compared with !=.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof YesterdayDetailData)) return false;
        YesterdayDetailData that = (YesterdayDetailData) object;
        if (this.realUsageSeconds != that.realUsageSeconds) return false;
        if (this.virtualUsageSeconds != that.virtualUsageSeconds) return false;
        if (this.goalSeconds != that.goalSeconds) return false;
        if (!Intrinsics.areEqual(this.categoryName, that.categoryName)) return false;
        if (this.goalMet != that.goalMet) return false;
        if (!Intrinsics.areEqual(this.rewardContent, that.rewardContent)) return false;
        if (!Intrinsics.areEqual(this.punishmentContent, that.punishmentContent)) return false;
        if (this.rewardCompleted != that.rewardCompleted) return false;
        return this.punishmentCompleted == that.punishmentCompleted;
    }

    /**
     * Uses the same field order as equals, multiplying by 31 at each step and letting int overflow
     * wrap. The three strings are dereferenced directly, so a null categoryName, rewardContent or
     * punishmentContent makes this throw even though equals accepts it. Integer.hashCode returns
     * the int itself, so realUsageSeconds 10 starts the fold at 10.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.realUsageSeconds);
        result = result * 31 + Integer.hashCode(this.virtualUsageSeconds);
        result = result * 31 + Integer.hashCode(this.goalSeconds);
        result = result * 31 + this.categoryName.hashCode();
        result = result * 31 + Boolean.hashCode(this.goalMet);
        result = result * 31 + this.rewardContent.hashCode();
        result = result * 31 + this.punishmentContent.hashCode();
        result = result * 31 + Boolean.hashCode(this.rewardCompleted);
        result = result * 31 + Boolean.hashCode(this.punishmentCompleted);
        return result;
    }

    /**
     * Prints name=value for all nine fields in declaration order.
     */
    @Override
    public String toString() {
        return "YesterdayDetailData(realUsageSeconds=" + this.realUsageSeconds + ", virtualUsageSeconds=" + this.virtualUsageSeconds + ", goalSeconds=" + this.goalSeconds + ", categoryName=" + this.categoryName + ", goalMet=" + this.goalMet + ", rewardContent=" + this.rewardContent + ", punishmentContent=" + this.punishmentContent + ", rewardCompleted=" + this.rewardCompleted + ", punishmentCompleted=" + this.punishmentCompleted + ")";
    }
}
