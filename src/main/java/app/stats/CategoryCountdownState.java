/*
 * Holds one immutable snapshot of a countdown: running and paused flags, start and pause
 * timestamps, an optional session id and coroutine Job, and the initial, remaining and split hour,
 * minute and second values. New snapshots come from the full constructor, from the one-argument
 * constructor for a fresh countdown, or from copy, which takes replacement values plus a bit mask
 * choosing which fields to keep from an existing snapshot. equals, hashCode and toString cover all
 * thirteen fields in constructor order.
 */
package app.stats;

import hashing.BoolHashHelper;
import numbers.HashCombineKt;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryCountdownState {

    public final int hours;
    public final int initialSeconds;
    public final boolean isInBackground;
    public final boolean isPaused;
    public final boolean isRunning;
    /**
     * Nullable, like sessionId; each contributes 0 to hashCode when null.
     */
    public final Job job;
    public final long lastPauseTime;
    public final int minutes;
    public final long pausedDuration;
    public final int remainingSeconds;
    public final int seconds;
    public final Integer sessionId;
    public final long startTime;

    public CategoryCountdownState(boolean isRunning, boolean isPaused, long startTime, long pausedDuration, long lastPauseTime,
                                  Integer sessionId, Job job, int initialSeconds, int remainingSeconds, int hours, int minutes, int seconds, boolean isInBackground) {
        this.isRunning = isRunning;
        this.isPaused = isPaused;
        this.startTime = startTime;
        this.pausedDuration = pausedDuration;
        this.lastPauseTime = lastPauseTime;
        this.sessionId = sessionId;
        this.job = job;
        this.initialSeconds = initialSeconds;
        this.remainingSeconds = remainingSeconds;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.isInBackground = isInBackground;
    }

    /**
     * Each mask bit follows constructor order, from 1 for isRunning to 4096 for isInBackground; a
     * set bit keeps the field from state and a clear bit takes the argument. For example, mask
     * 7935 (all thirteen bits, 8191, minus 256) copies everything but remainingSeconds, which
     * comes from the argument. Mask 0 ignores state entirely.
     */
    public static CategoryCountdownState copy(CategoryCountdownState state,
                                              boolean isRunning, boolean isPaused, long startTime, long pausedDuration, long lastPauseTime, Integer sessionId, Job job,
                                              int initialSeconds, int remainingSeconds, int hours, int minutes, int seconds, boolean isInBackground, int mask) {
        boolean newIsRunning = (mask & 1) != 0 ? state.isRunning : isRunning;
        boolean newIsPaused = (mask & 2) != 0 ? state.isPaused : isPaused;
        long newStartTime = (mask & 4) != 0 ? state.startTime : startTime;
        long newPausedDuration = (mask & 8) != 0 ? state.pausedDuration : pausedDuration;
        long newLastPauseTime = (mask & 16) != 0 ? state.lastPauseTime : lastPauseTime;
        Integer newSessionId = (mask & 32) != 0 ? state.sessionId : sessionId;
        Job newJob = (mask & 64) != 0 ? state.job : job;
        int newInitialSeconds = (mask & 128) != 0 ? state.initialSeconds : initialSeconds;
        int newRemainingSeconds = (mask & 256) != 0 ? state.remainingSeconds : remainingSeconds;
        int newHours = (mask & 512) != 0 ? state.hours : hours;
        int newMinutes = (mask & 1024) != 0 ? state.minutes : minutes;
        int newSeconds = (mask & 2048) != 0 ? state.seconds : seconds;
        boolean newIsInBackground = (mask & 4096) != 0 ? state.isInBackground : isInBackground;
        return new CategoryCountdownState(newIsRunning, newIsPaused, newStartTime, newPausedDuration, newLastPauseTime, newSessionId, newJob, newInitialSeconds, newRemainingSeconds, newHours, newMinutes, newSeconds, newIsInBackground);
    }

    /**
     * Checks run in constructor order and stop at the first difference; sessionId and job, the two
     * nullable fields, go through Intrinsics.areEqual, so two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryCountdownState)) {
            return false;
        }
        CategoryCountdownState categoryCountdownState = (CategoryCountdownState) obj;
        if (this.isRunning != categoryCountdownState.isRunning) {
            return false;
        }
        if (this.isPaused != categoryCountdownState.isPaused) {
            return false;
        }
        if (this.startTime != categoryCountdownState.startTime) {
            return false;
        }
        if (this.pausedDuration != categoryCountdownState.pausedDuration) {
            return false;
        }
        if (this.lastPauseTime != categoryCountdownState.lastPauseTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sessionId, categoryCountdownState.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.job, categoryCountdownState.job)) {
            return false;
        }
        if (this.initialSeconds != categoryCountdownState.initialSeconds) {
            return false;
        }
        if (this.remainingSeconds != categoryCountdownState.remainingSeconds) {
            return false;
        }
        if (this.hours != categoryCountdownState.hours) {
            return false;
        }
        if (this.minutes != categoryCountdownState.minutes) {
            return false;
        }
        if (this.seconds != categoryCountdownState.seconds) {
            return false;
        }
        if (this.isInBackground != categoryCountdownState.isInBackground) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The first step folds the two flags and the three long timestamps, seeded with
        // Boolean.hashCode(isRunning) * 31, with each helper taking the next field, the running
        // value and 31.
        int iCombineLongHash = BoolHashHelper.combineLongHash(this.lastPauseTime, BoolHashHelper.combineLongHash(this.pausedDuration, BoolHashHelper.combineLongHash(this.startTime, BoolHashHelper.combineBoolHash(this.isPaused, Boolean.hashCode(this.isRunning) * 31, 31), 31), 31), 31);
        Integer num = this.sessionId;
        // A null sessionId adds 0 before the total is multiplied by 31; job is treated the same
        // way below.
        int iHashCode = (iCombineLongHash + (num == null ? 0 : num.hashCode())) * 31;
        Job job = this.job;
        // The int fields continue the chain from initialSeconds to seconds, and
        // Boolean.hashCode(isInBackground) is added last without a further multiply.
        return Boolean.hashCode(this.isInBackground) + HashCombineKt.combineIntHash(this.seconds, HashCombineKt.combineIntHash(this.minutes, HashCombineKt.combineIntHash(this.hours, HashCombineKt.combineIntHash(this.remainingSeconds, HashCombineKt.combineIntHash(this.initialSeconds, (iHashCode + (job != null ? job.hashCode() : 0)) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Fields print as name=value pairs in constructor order; a null sessionId or job prints as
        // null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("CategoryCountdownState(isRunning=");
        sb.append(this.isRunning);
        sb.append(", isPaused=");
        sb.append(this.isPaused);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", pausedDuration=");
        sb.append(this.pausedDuration);
        sb.append(", lastPauseTime=");
        sb.append(this.lastPauseTime);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", job=");
        sb.append(this.job);
        sb.append(", initialSeconds=");
        sb.append(this.initialSeconds);
        sb.append(", remainingSeconds=");
        sb.append(this.remainingSeconds);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(", isInBackground=");
        return BoolHashHelper.appendBooleanAndClose(sb, this.isInBackground, ')');
    }

    /**
     * Starts a stopped, unpaused countdown that is not in the background, with no session or Job
     * and zero timestamps, and sets both initialSeconds and remainingSeconds to the argument. Only
     * minutes is derived, by integer division: 90 gives minutes 1 with hours and seconds 0, so the
     * 30-second remainder is not kept, and 5400 gives minutes 90 rather than hours 1.
     */
    public CategoryCountdownState(int initialSeconds) {
        this(false, false, 0L, 0L, 0L, null, null, initialSeconds, initialSeconds, 0, initialSeconds / 60, 0, false);
    }
}
