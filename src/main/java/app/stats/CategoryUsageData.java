/*
 * Immutable chart entry pairing a category with its usage minutes, an emoji and a color. Equality,
 * hashing and text form cover all four fields in declaration order.
 */
package app.stats;

import colors.ChartColors;
import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import kotlin.jvm.internal.Intrinsics;

import com.oblatia.app.data.entity.AppCategoryEntity;

public final class CategoryUsageData {
    public final AppCategoryEntity category;
    public final int usageMinutes;
    public final String emoji;
    public final long color;

    /**
     * Only emoji is null-checked; usageMinutes is stored without a range check.
     */
    public CategoryUsageData(AppCategoryEntity category, int usageMinutes, String emoji, long color) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.category = category;
        this.usageMinutes = usageMinutes;
        this.emoji = emoji;
        this.color = color;
    }

    /**
     * Checks category null-safely, then minutes, then emoji; the color comparison is left to
     * ChartColors.sameColor.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof CategoryUsageData)) {
            return false;
        } else {
            CategoryUsageData that = (CategoryUsageData)other;
            if(!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            } else if(this.usageMinutes != that.usageMinutes) {
                return false;
            } else if(!Intrinsics.areEqual(this.emoji, that.emoji)) {
                return false;
            } else {
                return ChartColors .sameColor(this.color, that.color);
            }
        }
    }

    /**
     * category's hash times 31 starts the chain; minutes and emoji are folded in with multiplier
     * 31, then the color's Long.hashCode is added.
     */
    @Override
    public int hashCode() {
        int hash = this.category.hashCode() * 31;
        hash = HashCombineKt.hashInt( this.usageMinutes, hash, 31);
        hash = StringBuilderHelpers.hashString( this.emoji, hash, 31);
        return Long.hashCode( this.color) + hash;
    }

    /**
     * The color is printed through ChartColors.formatColor.
     */
    @Override
    public String toString() {
        return "CategoryUsageData(category=" +  this.category + ", usageMinutes="
                +  this.usageMinutes + ", emoji=" +  this.emoji + ", color=" +  ChartColors
                .formatColor( this.color) + ")";
    }
}
