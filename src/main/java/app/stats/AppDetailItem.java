/*
 * Holds one app's usage figures as a value with final fields: identity strings, a category, three
 * second counts and a percentage. The constructor rejects null strings, and equals, hashCode and
 * toString all walk the fields in the order the constructor takes them, so equal items hash alike
 * and print alike.
 */
package app.stats;

import hashing.BoolHashHelper;
import numbers.HashCombineKt;
import strings.StringBuilderHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AppDetailItem {
    public final String appName;
    public final int categoryId;
    public final String categoryName;
    public final String packageName;
    /**
     * No relation between the three second counts is enforced; a total of 100 with real 60 and
     * virtual 30 is stored as given.
     */
    public final int realUsageSeconds;
    public final int totalUsageSeconds;
    public final float usagePercentage;
    public final int virtualUsageSeconds;

    /**
     * The three strings are passed to Intrinsics.checkNotNullParameter with their parameter names before any field is
     * assigned, so this check runs ahead of every assignment.
     */
    public AppDetailItem(String packageName, String appName, int categoryId, String categoryName, int totalUsageSeconds, int realUsageSeconds, int virtualUsageSeconds, float usagePercentage) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.packageName = packageName;
        this.appName = appName;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.totalUsageSeconds = totalUsageSeconds;
        this.realUsageSeconds = realUsageSeconds;
        this.virtualUsageSeconds = virtualUsageSeconds;
        this.usagePercentage = usagePercentage;
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false; strings go
     * through Intrinsics.areEqual and ints through !=.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDetailItem)) {
            return false;
        }
        AppDetailItem appDetailItem = (AppDetailItem) obj;
        if (!Intrinsics.areEqual(this.packageName, appDetailItem.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appDetailItem.appName)) {
            return false;
        }
        if (this.categoryId != appDetailItem.categoryId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryName, appDetailItem.categoryName)) {
            return false;
        }
        if (this.totalUsageSeconds != appDetailItem.totalUsageSeconds) {
            return false;
        }
        if (this.realUsageSeconds != appDetailItem.realUsageSeconds) {
            return false;
        }
        if (this.virtualUsageSeconds != appDetailItem.virtualUsageSeconds) {
            return false;
        }
        // Float.compare rather than != makes NaN equal to NaN and keeps 0.0f apart from -0.0f,
        // which matches Float.hashCode in hashCode, so equal items share a hash.
        if (Float.compare(this.usagePercentage, appDetailItem.usagePercentage) != 0) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is folded from packageName outward: packageName.hashCode() * 31 seeds the
        // chain, each helper gets the next field, the running value and 31, and
        // Float.hashCode(usagePercentage) is added last.
        return Float.hashCode(this.usagePercentage) + HashCombineKt.combineIntHash(this.virtualUsageSeconds, HashCombineKt.combineIntHash(this.realUsageSeconds, HashCombineKt.combineIntHash(this.totalUsageSeconds, StringBuilderHelpers.combineStringHash(this.categoryName, HashCombineKt.combineIntHash(this.categoryId, StringBuilderHelpers.combineStringHash(this.appName, this.packageName.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints every field in constructor order as name=value pairs, with the percentage last.
        return BoolHashHelper.appendFloatAndClose(new StringBuilder("AppDetailItem(packageName=").append(this.packageName)
                .append(", appName=").append(this.appName).append(", categoryId=").append(this.categoryId)
                .append(", categoryName=").append(this.categoryName).append(", totalUsageSeconds=")
                .append(this.totalUsageSeconds).append(", realUsageSeconds=").append(this.realUsageSeconds)
                .append(", virtualUsageSeconds=").append(this.virtualUsageSeconds)
                .append(", usagePercentage="), this.usagePercentage, ')');
    }
}
