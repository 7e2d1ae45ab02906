// Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration (Room 2.6.1 / sqlite 2.4.0) under the obfuscated name the generated code uses.
package t3;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stands in for androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration. */
public final class c_2 {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public c_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * c_2 is no Configuration itself; this builds a new one from the five fields on each call.
     */
    public SupportSQLiteOpenHelper.Configuration toConfiguration() {
        return new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
    }
}
