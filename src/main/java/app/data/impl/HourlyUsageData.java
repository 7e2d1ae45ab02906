package app.data.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The data class representing hourly usage statistics.
 *
 * @param hour The hour of the day.
 * @param totalSeconds The total usage in seconds for this hour.
 */
public final class HourlyUsageData {
    public final int hour;
    public final int totalSeconds;

    public HourlyUsageData(int hour, int totalSeconds) {
        this.hour = hour;
        this.totalSeconds = totalSeconds;
    }

    @Override
    @NotNull
    public String toString() {
        return "HourlyUsageData(hour=" + this.hour + ", totalSeconds=" + this.totalSeconds + ")";
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.hour);
        return result * 31 + Integer.hashCode(this.totalSeconds);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HourlyUsageData)) {
            return false;
        } else {
            HourlyUsageData that = (HourlyUsageData)other;
            if (this.hour != that.hour) {
                return false;
            } else {
                return this.totalSeconds == that.totalSeconds;
            }
        }
    }
}
