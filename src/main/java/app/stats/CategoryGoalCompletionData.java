/*
 * Immutable chart entry giving, for one category, how many goals were completed out of the total,
 * plus an emoji and color. Equality, hashing and text form cover all five fields in declaration
 * order.
 */
package app.stats;

import colors.ChartColors;
import common.StringBuilderHelpers;
import hashing.HashCombineKt;
import kotlin.jvm.internal.Intrinsics;

import com.oblatia.app.data.entity.AppCategoryEntity;

public final class CategoryGoalCompletionData {
    public final AppCategoryEntity category;
    public final int completedGoals;
    public final int totalGoals;
    public final String emoji;
    public final long color;

    /**
     * Only emoji is null-checked; completedGoals is not required to be at most totalGoals, and
     * neither count is checked for being negative.
     */
    public CategoryGoalCompletionData(AppCategoryEntity category, int completedGoals, int totalGoals, String emoji, long color) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        this.category = category;
        this.completedGoals = completedGoals;
        this.totalGoals = totalGoals;
        this.emoji = emoji;
        this.color = color;
    }

    /**
     * Compares category null-safely, then both counts with !=, then emoji, and leaves the final
     * answer to ChartColors.sameColor on the colors.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof CategoryGoalCompletionData)) {
            return false;
        }
        else {
            CategoryGoalCompletionData that = (CategoryGoalCompletionData)other;
            if(!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            }
            else if(this.completedGoals != that.completedGoals) {
                return false;
            }
            else if(this.totalGoals != that.totalGoals) {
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
     * category's hash times 31 starts the chain; each count and the emoji are folded in with
     * multiplier 31, and the color's Long.hashCode is added last.
     */
    @Override
    public int hashCode() {
        int hash = this.category.hashCode() * 31;
        hash = HashCombineKt.hashInt( this.completedGoals, hash, 31);
        hash = HashCombineKt.hashInt( this.totalGoals, hash, 31);
        hash = StringBuilderHelpers.hashString( this.emoji, hash, 31);
        return Long.hashCode( this.color) + hash;
    }

    /**
     * The color is shown through ChartColors.formatColor rather than as a long.
     */
    @Override
    public String toString() {
        return "CategoryGoalCompletionData(category=" +  this.category + ", completedGoals="
                +  this.completedGoals + ", totalGoals=" +  this.totalGoals + ", emoji=" +
                this .emoji + ", color=" +  ChartColors .formatColor( this.color) + ")";
    }
}
