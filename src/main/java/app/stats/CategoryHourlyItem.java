/*
 * Holds one category's per-hour real and virtual usage lists with its name and a color value, in
 * final fields. equals and hashCode cover all five fields.
 */
package app.stats;

import java.util.ArrayList;
import java.util.List;

import objects.LambdaFactory;
import strings.StringBuilderHelpers;
import t0.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryHourlyItem {
    public final int categoryId;
    public final String categoryName;
    public final long color;
    public final List<Integer> hourlyRealUsage;
    public final List<Integer> hourlyVirtualUsage;

    /**
     * Only categoryName is null-checked. Both lists are stored as the given references, so later
     * changes a caller makes to them show through equals, hashCode and toString.
     */
    public CategoryHourlyItem(int categoryId, String categoryName, ArrayList hourlyRealUsage, ArrayList hourlyVirtualUsage, long color) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.hourlyRealUsage = hourlyRealUsage;
        this.hourlyVirtualUsage = hourlyVirtualUsage;
        this.color = color;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryHourlyItem)) {
            return false;
        }
        CategoryHourlyItem categoryHourlyItem = (CategoryHourlyItem) obj;
        if (this.categoryId != categoryHourlyItem.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, categoryHourlyItem.categoryName)) {
            return false;
        }
        // List equality is element by element and order-sensitive, so [5, 0] and [0, 5] differ.
        if (!Intrinsics.areEqual(this.hourlyRealUsage, categoryHourlyItem.hourlyRealUsage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hourlyVirtualUsage, categoryHourlyItem.hourlyVirtualUsage)) {
            return false;
        }
        // color is compared by calling v_2.c on the two long values instead of with !=.
        if (!v_2.c(this.color, categoryHourlyItem.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The chain is seeded with Integer.hashCode(categoryId) * 31 and then folds in
        // categoryName, hourlyRealUsage and hourlyVirtualUsage, each helper taking the field, the
        // running value and 31.
        int hash = LambdaFactory.combineObjectHash(this.hourlyVirtualUsage, LambdaFactory.combineObjectHash(this.hourlyRealUsage, StringBuilderHelpers.combineStringHash(this.categoryName, Integer.hashCode(this.categoryId) * 31, 31), 31), 31);
        // reads the color class's static field; the value is not used
        int colorStatic = v_2.j;
        // Long.hashCode(color) is added last, folding the high and low halves together by XOR; a
        // color of 1L << 32 contributes 1.
        return Long.hashCode(this.color) + hash;
    }

    public final String toString() {
        return "CategoryHourlyItem(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", hourlyRealUsage=" + this.hourlyRealUsage
                + ", hourlyVirtualUsage=" + this.hourlyVirtualUsage + ", color=" + v_2.i(this.color) + ")";
    }
}
