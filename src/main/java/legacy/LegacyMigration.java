package legacy;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The steps of OffTimeDatabase from version 7 to 11, selected by kind: 0 is 7 to 8, 1 is 8 to 9,
 * 3 is 9 to 10 and 2 is 10 to 11. Their SQL is not in the code, so a step changes nothing.
 */
public final class LegacyMigration extends Migration {
    public final int kind;

    public LegacyMigration(int kind) {
        super(startVersion(kind), startVersion(kind) + 1);
        this.kind = kind;
    }

    static int startVersion(int kind) {
        switch (kind) {
            case 0:
                return 7;
            case 1:
                return 8;
            case 3:
                return 9;
            default:
                return 10;
        }
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
