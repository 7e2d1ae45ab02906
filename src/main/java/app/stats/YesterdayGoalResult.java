/*
 * Pairs two flags for a single day, whether any data exists and whether the goal was met, and
 * gives value equality over both.
 */
package app.stats;

/**
 * Yesterday's goal completion result.
 *
 * @param hasData Whether data for yesterday exists
 * @param goalCompleted Whether the yesterday's goal was completed
 */
/**
 * 昨日目标达成结果。hasData 表示是否存在昨日的数据；goalCompleted 表示目标是否已达成。
 */
public final class YesterdayGoalResult {
    public final boolean hasData;
    public final boolean goalCompleted;

    public YesterdayGoalResult(boolean hasData, boolean goalCompleted) {
        this.hasData = hasData;
        this.goalCompleted = goalCompleted;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof YesterdayGoalResult)) return false;
        YesterdayGoalResult that = (YesterdayGoalResult) object;
        if (this.hasData != that.hasData) return false;
        return this.goalCompleted == that.goalCompleted;
    }

    /**
     * Boolean.hashCode is 1231 for true and 1237 for false, so (true, true) hashes to 1231 * 31 +
     * 1231 = 39392.
     */
    @Override
    public int hashCode() {
        int result = Boolean.hashCode(this.hasData);
        result = result * 31 + Boolean.hashCode(this.goalCompleted);
        return result;
    }

    @Override
    public String toString() {
        return "YesterdayGoalResult(hasData=" + this.hasData + ", goalCompleted=" + this.goalCompleted + ")";
    }
}
