/*
 * Holds one category's total real and virtual usage in seconds with its name and a color value.
 * The fields are final, and equals, hashCode and toString cover all five in constructor order.
 */
package app.stats;

import numbers.HashCombineKt;
import strings.StringBuilderHelpers;
import t0.v_2;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryUsageItem {
    public final int categoryId;
    public final String categoryName;
    public final long color;
    public final int realUsageSec;
    public final int virtualUsageSec;

    /**
     * categoryName is passed to Intrinsics.checkNotNullParameter before any field is assigned. The usage values are stored
     * without range checks.
     */
    public CategoryUsageItem(int categoryId, String categoryName, int realUsageSec, int virtualUsageSec, long color) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.realUsageSec = realUsageSec;
        this.virtualUsageSec = virtualUsageSec;
        this.color = color;
    }

    /**
     * Ints compare with !=, the name with Intrinsics.areEqual, and color by calling v_2.c on the
     * two longs; the first mismatch returns false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategoryUsageItem)) {
            return false;
        }
        CategoryUsageItem categoryUsageItem = (CategoryUsageItem) obj;
        if (this.categoryId != categoryUsageItem.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, categoryUsageItem.categoryName)) {
            return false;
        }
        if (this.realUsageSec != categoryUsageItem.realUsageSec) {
            return false;
        }
        if (this.virtualUsageSec != categoryUsageItem.virtualUsageSec) {
            return false;
        }
        if (!v_2.c(this.color, categoryUsageItem.color)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeded with Integer.hashCode(categoryId) * 31, the chain folds categoryName,
        // realUsageSec and virtualUsageSec, each helper taking the field, the running value and
        // 31.
        int hash = HashCombineKt.combineIntHash(this.virtualUsageSec, HashCombineKt.combineIntHash(this.realUsageSec, StringBuilderHelpers.combineStringHash(this.categoryName, Integer.hashCode(this.categoryId) * 31, 31), 31), 31);
        // reads the color class's static field; the value is not used
        int colorStatic = v_2.j;
        // Long.hashCode(color) is added last, XOR-folding the two 32-bit halves; a color of
        // 0x100000001L contributes 0.
        return Long.hashCode(this.color) + hash;
    }

    public final String toString() {
        // color is printed through v_2.i rather than as its raw long.
        return "CategoryUsageItem(categoryId=" + this.categoryId + ", categoryName=" + this.categoryName + ", realUsageSec=" + this.realUsageSec
                + ", virtualUsageSec=" + this.virtualUsageSec + ", color=" + v_2.i(this.color) + ")";
    }
}
