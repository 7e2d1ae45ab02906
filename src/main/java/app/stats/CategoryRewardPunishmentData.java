/*
 * Immutable chart entry holding one category's reward and punishment completion rates as floats,
 * with an emoji and color for display. Equality, hashing and text form cover all five fields in
 * declaration order, treating the two rates as floats.
 */
package app.stats;

import colors.ChartColors;
import common.StringBuilderHelpers;
import hashutil.BoolHashHelper;
import kotlin.jvm.internal.Intrinsics;

import com.oblatia.app.data.entity.AppCategoryEntity;

public final class CategoryRewardPunishmentData {
    public final AppCategoryEntity category;
    public final float rewardCompletionRate;
    public final float punishmentCompletionRate;
    public final String emoji;
    public final long color;

    /**
     * Only emoji is null-checked; the rates are stored as given, so values outside any expected
     * range such as 0 to 1 or 0 to 100 are not rejected.
     */
    public CategoryRewardPunishmentData(AppCategoryEntity category, float rewardCompletionRate
            , float punishmentCompletionRate, String emoji, long color) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.category = category;
        this.rewardCompletionRate = rewardCompletionRate;
        this.punishmentCompletionRate = punishmentCompletionRate;
        this.emoji = emoji;
        this.color = color;
    }

    /**
     * Compares category null-safely, then each rate, then emoji, and lets ChartColors.sameColor
     * decide on the colors.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof CategoryRewardPunishmentData)) {
            return false;
        }
        else {
            CategoryRewardPunishmentData that = (CategoryRewardPunishmentData)other;
            if(!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            }
            else if(Float.compare(this.rewardCompletionRate, that.rewardCompletionRate) != 0) {
                return false;
            }
            else if(Float.compare(this.punishmentCompletionRate, that.punishmentCompletionRate) != 0) {
                return false;
            }
            else if(!Intrinsics.areEqual(this.emoji, that.emoji)) {
                return false;
            }
            else {
                return ChartColors.sameColor(this.color, that.color);
            }
        }
    }

    /**
     * Both rates go through BoolHashHelper.hashFloat with the running hash and multiplier 31; the
     * color's Long.hashCode is added last without a multiply.
     */
    @Override
    public int hashCode() {
        int hash = this.category.hashCode() * 31;
        hash = BoolHashHelper.hashFloat( this.rewardCompletionRate, hash, 31);
        hash = BoolHashHelper.hashFloat( this.punishmentCompletionRate, hash, 31);
        hash = StringBuilderHelpers.hashString( this.emoji, hash, 31);
        return Long.hashCode( this.color) + hash;
    }

    /**
     * Prints the rates as Java float strings and the color through ChartColors.formatColor.
     */
    @Override
    public String toString() {
        return "CategoryRewardPunishmentData(category=" +  this.category + ", rewardCompletionRate="
                +  this.rewardCompletionRate + ", punishmentCompletionRate=" +  this
                .punishmentCompletionRate + ", emoji=" +  this.emoji + ", color=" +  ChartColors
                .formatColor( this.color) + ")";
    }
}
