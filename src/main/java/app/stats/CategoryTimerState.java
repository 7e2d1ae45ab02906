/*
 * Holds one immutable snapshot of a category timer: flags, second and hour/minute values, an
 * optional session id, timestamps, an optional coroutine Job and a background flag. A
 * five-argument constructor builds a fresh timer state, and copy derives a new snapshot from an
 * existing one under a bit mask. In copy, isRunning, sessionId, startTime and timerJob have mask
 * bits but no arguments, so a clear bit resets them rather than replacing them.
 */
package app.stats;

import hashing.BoolHashHelper;
import numbers.HashCombineKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryTimerState {

    public final boolean isRunning;
    public final boolean isPaused;
    public final int seconds;
    public final int hours;
    public final int minutes;
    public final int secondsUnit;
    public final Integer sessionId;
    public final long startTime;
    public final long pausedDuration;
    public final long lastPauseTime;
    public final Job timerJob;
    public final boolean isInBackground;

    /**
     * Only isRunning, sessionId, startTime and timerJob come from arguments; every other field
     * starts at false or 0. Their mask bits 1, 64, 128 and 1024 match the copy mask and, when set,
     * force false, null, 0L and null. So mask 0 with (true, 7, 1000L, job) gives a running state,
     * and mask 1217 gives an all-default one.
     */
    public CategoryTimerState(boolean isRunning, Integer sessionId, long startTime, Job timerJob, int mask) {
        this((mask & 1) != 0 ? false : isRunning, false, 0, 0, 0, 0, (mask & 64) != 0 ? null : sessionId, (mask & 128) != 0 ? 0L : startTime, 0L, 0L, (mask & 1024) != 0 ? null : timerJob, false);
    }

    public CategoryTimerState(boolean isRunning, boolean isPaused, int seconds, int hours, int minutes, int secondsUnit,
                              Integer sessionId, long startTime, long pausedDuration, long lastPauseTime, Job timerJob, boolean isInBackground) {
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.seconds = seconds;
        this.hours = hours;
        this.minutes = minutes;
        this.secondsUnit = secondsUnit;
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.pausedDuration = pausedDuration;
        this.lastPauseTime = lastPauseTime;
        this.timerJob = timerJob;
        this.isInBackground = isInBackground;
    }

    /**
     * Mask bits follow constructor order, from 1 for isRunning to 2048 for isInBackground, and a
     * set bit keeps the field from state. For the eight fields with arguments a clear bit takes
     * the argument, but for isRunning, sessionId, startTime and timerJob it gives false, null, 0L
     * and null. Mask 4091 (4095 minus 4) thus keeps all but seconds, while mask 0 also stops the
     * timer and drops its session and Job.
     */
    public static CategoryTimerState copy(CategoryTimerState state,
                                          boolean isPaused, int seconds, int hours, int minutes, int secondsUnit, long pausedDuration, long lastPauseTime, boolean isInBackground, int mask) {
        boolean newIsRunning = (mask & 1) != 0 ? state.isRunning : false;
        boolean newIsPaused = (mask & 2) != 0 ? state.isPaused : isPaused;
        int newSeconds = (mask & 4) != 0 ? state.seconds : seconds;
        int newHours = (mask & 8) != 0 ? state.hours : hours;
        int newMinutes = (mask & 16) != 0 ? state.minutes : minutes;
        int newSecondsUnit = (mask & 32) != 0 ? state.secondsUnit : secondsUnit;
        Integer newSessionId = (mask & 64) != 0 ? state.sessionId : null;
        long newStartTime = (mask & 128) != 0 ? state.startTime : 0L;
        long newPausedDuration = (mask & 256) != 0 ? state.pausedDuration : pausedDuration;
        long newLastPauseTime = (mask & 512) != 0 ? state.lastPauseTime : lastPauseTime;
        Job newTimerJob = (mask & 1024) != 0 ? state.timerJob : null;
        boolean newIsInBackground = (mask & 2048) != 0 ? state.isInBackground : isInBackground;
        return new CategoryTimerState(newIsRunning, newIsPaused, newSeconds, newHours, newMinutes, newSecondsUnit, newSessionId, newStartTime, newPausedDuration, newLastPauseTime, newTimerJob, newIsInBackground);
    }

    /**
     * Checks all twelve fields in constructor order; sessionId and timerJob, the nullable ones, go
     * through Intrinsics.areEqual, so two nulls match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryTimerState)) {
            return false;
        }
        CategoryTimerState categoryTimerState = (CategoryTimerState) obj;
        if (this.isRunning != categoryTimerState.isRunning) {
            return false;
        }
        if (this.isPaused != categoryTimerState.isPaused) {
            return false;
        }
        if (this.seconds != categoryTimerState.seconds) {
            return false;
        }
        if (this.hours != categoryTimerState.hours) {
            return false;
        }
        if (this.minutes != categoryTimerState.minutes) {
            return false;
        }
        if (this.secondsUnit != categoryTimerState.secondsUnit) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, categoryTimerState.sessionId)) {
            return false;
        }
        if (this.startTime != categoryTimerState.startTime) {
            return false;
        }
        if (this.pausedDuration != categoryTimerState.pausedDuration) {
            return false;
        }
        if (this.lastPauseTime != categoryTimerState.lastPauseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timerJob, categoryTimerState.timerJob)) {
            return false;
        }
        if (this.isInBackground != categoryTimerState.isInBackground) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with Boolean.hashCode(isRunning) * 31, the chain folds isPaused and the four int
        // fields, each helper taking the field, the running value and 31.
        int iHashCode = HashCombineKt.combineIntHash(this.secondsUnit, HashCombineKt.combineIntHash(this.minutes, HashCombineKt.combineIntHash(this.hours, HashCombineKt.combineIntHash(this.seconds, BoolHashHelper.combineBoolHash(this.isPaused, Boolean.hashCode(this.isRunning) * 31, 31), 31), 31), 31), 31);
        Integer num = this.sessionId;
        // A null sessionId adds 0 before the multiply by 31, then the three long timestamps are
        // folded the same way.
        int iCombineLongHash = BoolHashHelper.combineLongHash(this.lastPauseTime, BoolHashHelper.combineLongHash(this.pausedDuration, BoolHashHelper.combineLongHash(this.startTime, (iHashCode + (num == null ? 0 : num.hashCode())) * 31, 31), 31), 31);
        Job job = this.timerJob;
        // A null timerJob also adds 0; Boolean.hashCode(isInBackground) is added last without a
        // further multiply.
        return Boolean.hashCode(this.isInBackground) + ((iCombineLongHash + (job != null ? job.hashCode() : 0)) * 31);
    }

    public final String toString() {
        // Prints all twelve fields as name=value pairs in constructor order.
        StringBuilder sb = new StringBuilder("CategoryTimerState(isRunning=");
        sb.append(this.isRunning);
        sb.append(", isPaused=");
        sb.append(this.isPaused);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", secondsUnit=");
        sb.append(this.secondsUnit);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", pausedDuration=");
        sb.append(this.pausedDuration);
        sb.append(", lastPauseTime=");
        sb.append(this.lastPauseTime);
        sb.append(", timerJob=");
        sb.append(this.timerJob);
        sb.append(", isInBackground=");
        return BoolHashHelper.appendBooleanAndClose(sb, this.isInBackground, ')');
    }
}
