/*
 * Immutable pairing of a category with its goal entity, where the goal may be absent. Equality and
 * hashing treat a missing goal as a value in its own right.
 */
package app.stats;

import com.oblatia.app.data.entity.AppCategoryEntity;
import com.oblatia.app.data.entity.GoalRewardPunishmentUserEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GoalCategoryItem {
    public final AppCategoryEntity category;
    public final GoalRewardPunishmentUserEntity goal;

    /**
     * Neither argument is checked, and a null goal marks a category with no goal.
     */
    public GoalCategoryItem(AppCategoryEntity category, GoalRewardPunishmentUserEntity goal) {
        this.category = category;
        this.goal = goal;
    }

    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof GoalCategoryItem)) {
            return false;
        }
        else {
            GoalCategoryItem that = (GoalCategoryItem)other;
            if(!Intrinsics.areEqual(this.category, that.category)) {
                return false;
            }
            else {
                // Intrinsics.areEqual is null-safe, so two items with the same category and no
                // goal are equal.
                return Intrinsics.areEqual(this.goal, that.goal);
            }
        }
    }

    public int hashCode() {
        int hash = this.category.hashCode() * 31;
        GoalRewardPunishmentUserEntity goal = this.goal;
        // A null goal adds 0, so such an item hashes to category.hashCode() * 31.
        return hash + (goal != null ? goal.hashCode() : 0);
    }

    public String toString() {
        return "GoalCategoryItem(category=" +  this.category + ", goal=" +  this.goal + ")";
    }
}
