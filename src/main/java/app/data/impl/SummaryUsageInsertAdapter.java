/*
 * Supplies the INSERT text and the argument binding for three summary tables, chosen by variant: 0
 * for summary_usage_user, 1 for summary_usage_week_user and any other value for
 * summary_usage_month_user. b() and d() switch on the same variant, so the statement one returns
 * and the values the other binds agree on table and column order. Each statement has five
 * placeholders, filled in the order id, date-like key, catId, a seconds value and updateTime.
 */
package app.data.impl;

import com.oblatia.app.data.entity.SummaryUsageMonthUserEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.oblatia.app.data.entity.SummaryUsageUserEntity;
import com.oblatia.app.data.entity.SummaryUsageWeekUserEntity;

public final class SummaryUsageInsertAdapter extends p3.k_2 {
    public final int variant;

    public SummaryUsageInsertAdapter(p3.d0_2 roomDatabase, int i) {
        super(roomDatabase, 1);
        this.variant = i;
    }

    @Override
    public final String b() {
        switch (this.variant) {
            case 0:
                // INSERT OR REPLACE removes any existing row that conflicts on a primary or unique
                // key before inserting. If id is the conflicting key, writing the same id twice
                // leaves one row holding the second write's values.
                return "INSERT OR REPLACE INTO `summary_usage_user` (`id`,`date`,`catId`,`totalSec`,`updateTime`) VALUES (?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `summary_usage_week_user` (`id`,`weekStartDate`,`catId`,`avgDailySec`,`updateTime`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `summary_usage_month_user` (`id`,`month`,`catId`,`avgDailySec`,`updateTime`) VALUES (?,?,?,?,?)";
        }
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object summaryUsageWeekUserEntity) {
        switch (this.variant) {
            case 0:
                // The Object is cast according to the variant, so passing an entity of another
                // summary type throws ClassCastException.
                SummaryUsageUserEntity summaryUsageUserEntity = (SummaryUsageUserEntity) summaryUsageWeekUserEntity;
                // A null id or date is bound as SQL NULL instead of being passed to bindString.
                if (summaryUsageUserEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, summaryUsageUserEntity.getId());
                }
                if (summaryUsageUserEntity.getDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, summaryUsageUserEntity.getDate());
                }
                // catId, totalSec and updateTime are bound with bindLong, so each is stored as an
                // integer.
                supportSQLiteStatement.bindLong(3, summaryUsageUserEntity.getCatId());
                supportSQLiteStatement.bindLong(4, summaryUsageUserEntity.getTotalSec());
                supportSQLiteStatement.bindLong(5, summaryUsageUserEntity.getUpdateTime());
                break;
            case 1:
                SummaryUsageWeekUserEntity summaryUsageWeekUserEntity2 = (SummaryUsageWeekUserEntity) summaryUsageWeekUserEntity;
                if (summaryUsageWeekUserEntity2.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, summaryUsageWeekUserEntity2.getId());
                }
                if (summaryUsageWeekUserEntity2.getWeekStartDate() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, summaryUsageWeekUserEntity2.getWeekStartDate());
                }
                supportSQLiteStatement.bindLong(3, summaryUsageWeekUserEntity2.getCatId());
                // The week table puts avgDailySec in the fourth slot, where the daily table puts
                // totalSec.
                supportSQLiteStatement.bindLong(4, summaryUsageWeekUserEntity2.getAvgDailySec());
                supportSQLiteStatement.bindLong(5, summaryUsageWeekUserEntity2.getUpdateTime());
                break;
            default:
                // Any variant other than 0 and 1 is treated as a month entity, with month in the
                // second slot.
                SummaryUsageMonthUserEntity summaryUsageMonthUserEntity = (SummaryUsageMonthUserEntity) summaryUsageWeekUserEntity;
                if (summaryUsageMonthUserEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, summaryUsageMonthUserEntity.getId());
                }
                if (summaryUsageMonthUserEntity.getMonth() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, summaryUsageMonthUserEntity.getMonth());
                }
                supportSQLiteStatement.bindLong(3, summaryUsageMonthUserEntity.getCatId());
                supportSQLiteStatement.bindLong(4, summaryUsageMonthUserEntity.getAvgDailySec());
                supportSQLiteStatement.bindLong(5, summaryUsageMonthUserEntity.getUpdateTime());
                break;
        }
    }
}
