/*
 * Immutable value for one app's row in a daily-usage ranking, pairing the app with its category
 * name, average daily minutes, an emoji and a color held as a long. Equality, hashing and text
 * form follow data-class rules over all five fields, with the color compared and printed through
 * ChartColors helpers.
 */
package app.stats;

import colors.ChartColors;
import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import kotlin.jvm.internal.Intrinsics;

import com.oblatia.app.data.entity.AppInfoEntity;

public final class AppDailyUsageRankingData {
    public final AppInfoEntity app;
    public final String categoryName;
    public final int avgDailyMinutes;
    public final String emoji;
    public final long color;

    /**
     * app, categoryName and emoji are rejected when null by Kotlin's parameter checks;
     * avgDailyMinutes and color are stored without any range check.
     */
    public AppDailyUsageRankingData(AppInfoEntity app, String categoryName, int avgDailyMinutes, String emoji, long color) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.app = app;
        this.categoryName = categoryName;
        this.avgDailyMinutes = avgDailyMinutes;
        this.emoji = emoji;
        this.color = color;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the color is
     * compared last, and its outcome comes from ChartColors.sameColor rather than a plain long
     * comparison.
     */
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof AppDailyUsageRankingData)) {
            return false;
        }
        else {
            AppDailyUsageRankingData that = (AppDailyUsageRankingData)other;
            if(!Intrinsics.areEqual(this.app, that.app)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                return false;
            }
            else if(this.avgDailyMinutes != that.avgDailyMinutes) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.emoji, that.emoji)) {
                return false;
            }
            else {
                return ChartColors .sameColor( this.color, that.color);
            }
        }
    }

    /**
     * Starts from app's hash times 31 and passes the running hash with multiplier 31 to a helper
     * for each later field in declaration order; the color's Long.hashCode is added last with no
     * further multiply.
     */
    public int hashCode() {
        int hash = this.app.hashCode() * 31;
        hash = StringBuilderHelpers.hashString( this.categoryName, hash, 31);
        hash = HashCombineKt.hashInt( this.avgDailyMinutes, hash, 31);
        hash = StringBuilderHelpers.hashString( this.emoji, hash, 31);
        return Long.hashCode( this.color) + hash;
    }

    /**
     * The color is rendered through ChartColors.formatColor, not as the raw long.
     */
    public String toString() {
        return "AppDailyUsageRankingData(app=" +  this.app + ", categoryName=" +  this
                .categoryName + ", avgDailyMinutes=" +  this.avgDailyMinutes + ", emoji=" +  this
                .emoji + ", color=" +  ChartColors .formatColor( this.color) + ")";
    }
}
