/*
 * Orders objects by a rule picked from the int kind given at construction. compare switches on
 * kind, casts both arguments to the type that kind expects and compares one of their values
 * through ComparisonsKt.compareValues. Any kind outside 0–13 falls through to a string comparison.
 * The class implements the raw Comparator, so an argument of the wrong type for its kind fails
 * with a ClassCastException when compare runs.
 */
package app.stats;

import com.oblatia.app.data.entity.AppInfoEntity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import com.oblatia.app.data.entity.RewardPunishmentMonthUserEntity;
import com.oblatia.app.data.entity.RewardPunishmentUserEntity;
import com.oblatia.app.data.entity.RewardPunishmentWeekUserEntity;
import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity;
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity;

import java.util.Comparator;

/**
 * 通用 Comparator：通过构造时指定的 {@code kind} 判别比较的字段。
 *
 * <p>kind 0–13 比较各实体/条目的字段（除 kind 5 外均为降序）；
 * 其他 kind 按字符串比较。
 */
public final class SortKeyComparator implements Comparator {

    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object o1, Object o2) {
        int kind = this.kind;
        switch (kind) {
            // Kinds 0–4 pass o2 before o1, so later update times come first. compareValues orders
            // null below any value, and with the swap that puts entries without a time last.
            case 0:
                return ComparisonsKt.compareValues(((SummaryUsageWeekUserEntity) o2).getUpdateTime(), ((SummaryUsageWeekUserEntity) o1).getUpdateTime());
            case 1:
                return ComparisonsKt.compareValues(((SummaryUsageMonthUserEntity) o2).getUpdateTime(), ((SummaryUsageMonthUserEntity) o1).getUpdateTime());
            case 2:
                return ComparisonsKt.compareValues(((RewardPunishmentWeekUserEntity) o2).getUpdateTime(), ((RewardPunishmentWeekUserEntity) o1).getUpdateTime());
            case 3:
                return ComparisonsKt.compareValues(((RewardPunishmentMonthUserEntity) o2).getUpdateTime(), ((RewardPunishmentMonthUserEntity) o1).getUpdateTime());
            case 4:
                return ComparisonsKt.compareValues(((RewardPunishmentUserEntity) o2).getUpdateTime(), ((RewardPunishmentUserEntity) o1).getUpdateTime());
            // Kind 5 alone keeps o1 first and compares the negated flag. Since false sorts before
            // true, system apps (negated to false) come ahead of the rest.
            case 5:
                return ComparisonsKt.compareValues(!((AppInfoEntity) o1).isSystemApp(), !((AppInfoEntity) o2).isSystemApp());
            // Kinds 6–9 are identical: the most total usage seconds come first.
            case 6:
                return ComparisonsKt.compareValues(((AppDetailItem) o2).totalUsageSeconds, ((AppDetailItem) o1).totalUsageSeconds);
            case 7:
                return ComparisonsKt.compareValues(((AppDetailItem) o2).totalUsageSeconds, ((AppDetailItem) o1).totalUsageSeconds);
            case 8:
                return ComparisonsKt.compareValues(((AppDetailItem) o2).totalUsageSeconds, ((AppDetailItem) o1).totalUsageSeconds);
            case 9:
                return ComparisonsKt.compareValues(((AppDetailItem) o2).totalUsageSeconds, ((AppDetailItem) o1).totalUsageSeconds);
            case 10:
                return ComparisonsKt.compareValues(((AppDailyUsageRankingData) o2).avgDailyMinutes, ((AppDailyUsageRankingData) o1).avgDailyMinutes);
            // Ranks by size of change regardless of sign, largest first, so a change of -30 ranks
            // above +20.
            case 11:
                return ComparisonsKt.compareValues(Math.abs(((AppUsageChangeData) o2).changeMinutes), Math.abs(((AppUsageChangeData) o1).changeMinutes));
            // Kinds 12 and 13 are identical: the most usage minutes come first.
            case 12:
                return ComparisonsKt.compareValues(((CategoryUsageData) o2).usageMinutes, ((CategoryUsageData) o1).usageMinutes);
            case 13:
                return ComparisonsKt.compareValues(((CategoryUsageData) o2).usageMinutes, ((CategoryUsageData) o1).usageMinutes);
        }
        // Strings are compared character by character from index 4, then by length.
        String a = (String) o1;
        String b = (String) o2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // The first four characters never count. For strings shorter than five characters the loop
        // does not run and only length decides, so "ab" sorts before "abcd".
        int minLength = Math.min(a.length(), b.length());
        for (int i = 4; i < minLength; i++) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                // Intrinsics.compare gives the char difference, which is reduced to -1 or 1. For
                // example, 'X' against 'Y' gives -1.
                return Intrinsics.compare(charA, charB) < 0 ? -1 : 1;
            }
        }
        int lenA = a.length();
        int lenB = b.length();
        if (lenA == lenB) {
            return 0;
        }
        return lenA < lenB ? -1 : 1;
    }
}
