package app.stats

import kotlinx.coroutines.Job

// Named-argument copy() for the Java state classes (their own copy is a static with a keep-mask),
// as the Kotlin callers write it: state.copy(remainingSeconds = ..., job = ...).
fun CategoryCountdownState.copy(
    isRunning: Boolean = this.isRunning,
    isPaused: Boolean = this.isPaused,
    startTime: Long = this.startTime,
    pausedDuration: Long = this.pausedDuration,
    lastPauseTime: Long = this.lastPauseTime,
    sessionId: Int? = this.sessionId,
    job: Job? = this.job,
    initialSeconds: Int = this.initialSeconds,
    remainingSeconds: Int = this.remainingSeconds,
    hours: Int = this.hours,
    minutes: Int = this.minutes,
    seconds: Int = this.seconds,
    isInBackground: Boolean = this.isInBackground
) = CategoryCountdownState(
    isRunning, isPaused, startTime, pausedDuration, lastPauseTime, sessionId, job,
    initialSeconds, remainingSeconds, hours, minutes, seconds, isInBackground
)

fun CategoryTimerState.copy(
    isRunning: Boolean = this.isRunning,
    isPaused: Boolean = this.isPaused,
    seconds: Int = this.seconds,
    hours: Int = this.hours,
    minutes: Int = this.minutes,
    secondsUnit: Int = this.secondsUnit,
    sessionId: Int? = this.sessionId,
    startTime: Long = this.startTime,
    pausedDuration: Long = this.pausedDuration,
    lastPauseTime: Long = this.lastPauseTime,
    timerJob: Job? = this.timerJob,
    isInBackground: Boolean = this.isInBackground
) = CategoryTimerState(
    isRunning, isPaused, seconds, hours, minutes, secondsUnit, sessionId, startTime,
    pausedDuration, lastPauseTime, timerJob, isInBackground
)
