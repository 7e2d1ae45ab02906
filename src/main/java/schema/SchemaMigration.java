package schema;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import support.MigrationOption;

/**
 * The schema steps of OffTimeDatabase (1 to 7 and 11 to 30), merged and selected by kind: the kind
 * gives the step's start version, and the step ends one version later. The SQL of these steps is
 * not in the code, so a step changes nothing; a database older than version 30 keeps its tables.
 */
public final class SchemaMigration extends Migration {
    public final int kind;

    public SchemaMigration(int kind) {
        super(startVersion(kind), startVersion(kind) + 1);
        this.kind = kind;
    }

    public SchemaMigration(int kind, int option) {
        this(kind);
    }

    public SchemaMigration(int kind, Object option) {
        this(kind);
    }

    public SchemaMigration(int kind, MigrationOption option) {
        this(kind);
    }

    public SchemaMigration(int kind, MigrationHelper option) {
        this(kind);
    }

    /** 14 is 1 to 2, 25 to 29 are 2 to 7, 4 to 13 are 11 to 21, 16 to 24 are 21 to 30. */
    static int startVersion(int kind) {
        if (kind == 14) {
            return 1;
        }
        if (kind >= 25) {
            return kind - 23;
        }
        if (kind >= 16) {
            return kind + 5;
        }
        return kind + 7;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
    }
}
