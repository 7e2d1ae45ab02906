/*
 * Immutable record of how one app's average daily usage moved between a previous and a current
 * period, with category name, emoji and chart color for display. The minute and percent change are
 * stored as given and not derived here. Equality, hashing and text form cover all eight fields in
 * declaration order.
 */
package app.stats;

import colors.ChartColors;
import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import hashutil.BoolHashHelper;
import kotlin.jvm.internal.Intrinsics;

import com.oblatia.app.data.entity.AppInfoEntity;

public final class AppUsageChangeData {
    public final AppInfoEntity app;
    public final String categoryName;
    public final int currentAvgDaily;
    public final int previousAvgDaily;
    public final int changeMinutes;
    public final float changePercent;
    public final String emoji;
    public final long color;

    /**
     * Only categoryName and emoji are null-checked. Nothing ties changeMinutes or changePercent to
     * the two averages, so a caller passing 30 and 45 must supply 15 and its percentage itself.
     */
    public AppUsageChangeData(AppInfoEntity app, String categoryName, int currentAvgDaily, int previousAvgDaily, int changeMinutes, float changePercent, String emoji, long color) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.app = app;
        this.categoryName = categoryName;
        this.currentAvgDaily = currentAvgDaily;
        this.previousAvgDaily = previousAvgDaily;
        this.changeMinutes = changeMinutes;
        this.changePercent = changePercent;
        this.emoji = emoji;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order and the first difference returns false; the
        // color is decided last by ChartColors.sameColor.
        if(this == other) {
            return true;
        }
        else if(!(other instanceof AppUsageChangeData)) {
            return false;
        }
        else {
            AppUsageChangeData that = (AppUsageChangeData)other;
            if(!Intrinsics.areEqual(this.app, that.app)) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.categoryName, that.categoryName)) {
                return false;
            }
            else if(this.currentAvgDaily != that.currentAvgDaily) {
                return false;
            }
            else if(this.previousAvgDaily != that.previousAvgDaily) {
                return false;
            }
            else if(this.changeMinutes != that.changeMinutes) {
                return false;
            }
            else if(Float.compare(this.changePercent, that.changePercent) != 0) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.emoji, that.emoji)) {
                return false;
            }
            else {
                return ChartColors .sameColor(this.color, that.color);
            }
        }
    }

    @Override
    public int hashCode() {
        // Seeds the hash with app's hash times 31, then feeds each later field to a helper along
        // with the running hash and multiplier 31; the float goes through
        // BoolHashHelper.hashFloat, and the color's Long.hashCode is added last without a
        // multiply.
        int hash = this.app.hashCode() * 31;
        hash = StringBuilderHelpers.hashString( this.categoryName, hash, 31);
        hash = HashCombineKt.hashInt( this.currentAvgDaily, hash, 31);
        hash = HashCombineKt.hashInt( this.previousAvgDaily, hash, 31);
        hash = HashCombineKt.hashInt( this.changeMinutes, hash, 31);
        hash = BoolHashHelper.hashFloat( this.changePercent, hash, 31);
        hash = StringBuilderHelpers.hashString( this.emoji, hash, 31);
        return Long.hashCode( this.color) + hash;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, with the color formatted by
        // ChartColors.formatColor.
        return "AppUsageChangeData(app=" +  this.app + ", categoryName=" +  this
                .categoryName + ", currentAvgDaily=" +  this.currentAvgDaily + ", previousAvgDaily="
                +  this.previousAvgDaily + ", changeMinutes=" +  this.changeMinutes + ", changePercent="
                +  this.changePercent + ", emoji=" +  this.emoji + ", color=" +  ChartColors .formatColor( this.color) + ")";
    }
}
