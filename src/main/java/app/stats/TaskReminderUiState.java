/*
 * Immutable state for task reminder settings, holding an on/off flag plus hour and minute for a
 * morning and an evening reminder. copy derives a changed state by keeping masked fields from an
 * old one, and its constructor takes the times first and the flags last. Equality, hashing and
 * text form cover all six fields.
 */
package app.stats;

import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import hashutil.BoolHashHelper;

/**
 * 任务提醒设置机。
 *
 */
public final class TaskReminderUiState {
    // 早间提醒是否启用
    public final boolean morningReminderEnabled;
    // 早间提醒小时
    public final int morningReminderHour;
    // 早间提醒分钟
    public final int morningReminderMinute;
    // 晚间提醒是否启用
    public final boolean eveningReminderEnabled;
    // 晚间提醒小时
    public final int eveningReminderHour;
    //晚间提醒分钟
    public final int eveningReminderMinute;

    /**
     * Parameters come as both times first and both flags last, unlike field and copy order, so
     * call sites must match this order. Hours and minutes are not range-checked, so 25 or 61 are
     * stored as given.
     */
    public TaskReminderUiState(int morningHour, int morningMinute, int eveningHour
            , int eveningMinute, boolean morningEnabled, boolean eveningEnabled) {
        super();
        this.morningReminderEnabled = morningEnabled;
        this.morningReminderHour = morningHour;
        this.morningReminderMinute = morningMinute;
        this.eveningReminderEnabled = eveningEnabled;
        this.eveningReminderHour = eveningHour;
        this.eveningReminderMinute = eveningMinute;
    }

    /**
     * Each set mask bit keeps the state's field and ignores the argument, in field order: 1
     * morning flag, 2 morning hour, 4 morning minute, 8 evening flag, 16 evening hour, 32 evening
     * minute. For example, mask 62 (2+4+8+16+32) keeps everything but the morning flag, so copy(s,
     * true, 0, 0, false, 0, 0, 62) only switches the morning reminder on.
     */
    public static TaskReminderUiState copy(TaskReminderUiState state, boolean morningEnabled
            , int morningHour, int morningMinute, boolean eveningEnabled, int eveningHour
            , int eveningMinute, int mask) {
        if((mask & 1) != 0) {
            morningEnabled = state.morningReminderEnabled;
        }

        if((mask & 2) != 0) {
            morningHour = state.morningReminderHour;
        }

        if((mask & 4) != 0) {
            morningMinute = state.morningReminderMinute;
        }

        if((mask & 8) != 0) {
            eveningEnabled = state.eveningReminderEnabled;
        }

        if((mask & 16) != 0) {
            eveningHour = state.eveningReminderHour;
        }

        if((mask & 32) != 0) {
            eveningMinute = state.eveningReminderMinute;
        }

        // Values are reordered here into the constructor's times-then-flags order; swapping any
        // pair would silently put an hour into a minute or a flag into the wrong reminder.
        return new TaskReminderUiState(morningHour, morningMinute, eveningHour, eveningMinute
                , morningEnabled, eveningEnabled);
    }

    /**
     * Compares morning fields, then evening fields, each as flag, hour, minute, and stops at the
     * first difference; e.g. 7:30 and 7:45 morning times differ at the minute check.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof TaskReminderUiState)) {
            return false;
        }
        else {
            TaskReminderUiState that = (TaskReminderUiState)other;
            if(this.morningReminderEnabled != that.morningReminderEnabled) {
                return false;
            }
            else if(this.morningReminderHour != that.morningReminderHour) {
                return false;
            } else if(this.morningReminderMinute != that.morningReminderMinute) {
                return false;
            }
            else if(this.eveningReminderEnabled != that.eveningReminderEnabled) {
                return false;
            }
            else if(this.eveningReminderHour != that.eveningReminderHour) {
                return false;
            }
            else {
                return this.eveningReminderMinute == that.eveningReminderMinute;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds fields in declaration order with multiplier 31, using a boolean helper for the
        // evening flag and an int helper for hours and minutes.
        int hash = Boolean.hashCode( this.morningReminderEnabled) * 31;
        hash = HashCombineKt.hashInt( this.morningReminderHour, hash, 31);
        hash = HashCombineKt.hashInt( this.morningReminderMinute, hash, 31);
        hash = BoolHashHelper.hashBoolean( this.eveningReminderEnabled, hash, 31);
        hash = HashCombineKt.hashInt( this.eveningReminderHour, hash, 31);
        // Integer.hashCode is the identity for an int, so the evening minute is added unchanged as
        // the last step.
        return Integer.hashCode( this.eveningReminderMinute) + hash;
    }

    @Override
    public String toString() {
        // The last value is the int evening minute, which is passed with the closing parenthesis
        // to StringBuilderHelpers.appendAndClose.
        return StringBuilderHelpers.appendAndClose(new StringBuilder()
                .append("TaskReminderUiState(morningReminderEnabled=").append(this.morningReminderEnabled)
                .append(", morningReminderHour=").append(
                        this.morningReminderHour).append(", morningReminderMinute=")
                .append(this.morningReminderMinute).append(", eveningReminderEnabled=")
                .append(this.eveningReminderEnabled).append(", eveningReminderHour=")
                .append(this.eveningReminderHour).append(", eveningReminderMinute="), this
                .eveningReminderMinute,')');
    }
}
