/*
 * Immutable value pairing a period label with usage minutes and a completion rate, exposed through
 * getters. equals, hashCode and toString each cover all three fields.
 */
package app.data.impl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * 日期用户使用数据类
 */
public final class UsageData {
    @NotNull
    public final String period;
    public final int usageMinutes;
    public final float completionRate;

    public UsageData(@NotNull String period, int usageMinutes, float completionRate) {
      // A null period throws at construction, so getPeriod and hashCode never meet a null.
      Intrinsics.checkNotNullParameter(period, "period");
      this.period = period;
      this.usageMinutes = usageMinutes;
      this.completionRate = completionRate;
   }

    public final float getCompletionRate() {
      return this.completionRate;
   }

    @NotNull
    public final String getPeriod() {
      return this.period;
   }

    public final int getUsageMinutes() {
      return this.usageMinutes;
   }

    @Override
    @NotNull
    public String toString() {
      return "UsageData(period=" + this.period + ", usageMinutes=" + this.usageMinutes + ", completionRate=" + this.completionRate + ")";
   }

    @Override
    public int hashCode() {
      int result = this.period.hashCode();
      // usageMinutes adds in as its plain int value. For example, period hash h, 30 minutes and
      // rate 0.5f give (h * 31 + 30) * 31 + Float.hashCode(0.5f).
      result = result * 31 + this.usageMinutes;
      return result * 31 + Float.hashCode(this.completionRate);
   }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UsageData)) {
         return false;
      } else {
         UsageData that = (UsageData)other;
         if (!Intrinsics.areEqual(this.period, that.period)) {
            return false;
         } else if (this.usageMinutes != that.usageMinutes) {
            return false;
         } else {
            // Float.compare rather than ==, so a NaN rate equals itself and 0.0f differs from
            // -0.0f, consistent with Float.hashCode.
            return Float.compare(this.completionRate, that.completionRate) == 0;
         }
      }
   }
}
