/*
 * Reads, watches and writes the backup settings stored in backup_settings, and every read selects
 * only the row whose id is 1. The flow and the one-shot read share the same SELECT and differ only
 * in the DaoCallable variant, 0 or 1, and in how CoroutinesRoom runs it. Writes are wrapped in
 * callables that are executed with the transaction flag set to true.
 */
package app.data.impl;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import com.oblatia.app.data.adapter.DailyUsageUpsertAdapter;
import com.oblatia.app.data.callable.DaoCallable;
import com.oblatia.app.data.dao.BackupSettingsDao;
import com.oblatia.app.data.entity.BackupSettingsEntity;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;


public final class BackupSettingsDaoImpl implements BackupSettingsDao {
    public final p3.d0_2 database;
    public final DailyUsageUpsertAdapter insertAdapter;
    public final BackupSettingsAdapter settingsAdapter;

    public BackupSettingsDaoImpl(p3.d0_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DailyUsageUpsertAdapter(this, roomDatabase, 14);
        new BackupSettingsAdapter(roomDatabase, 0);
        new BackupSettingsAdapter(roomDatabase, 1);
        this.settingsAdapter = new BackupSettingsAdapter(roomDatabase, 2);
        new BackupSettingsAdapter(roomDatabase, 3);
        new BackupSettingsAdapter(roomDatabase, 4);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow getBackupSettingsFlow() {
        // Every column is named explicitly and the filter is id = 1, so when that row is absent
        // the query yields no rows.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `backup_settings`.`id` AS `id`, `backup_settings`.`backupEnabled` AS `backupEnabled`, `backup_settings`.`backupTimeHour` AS `backupTimeHour`, `backup_settings`.`backupTimeMinute` AS `backupTimeMinute`, `backup_settings`.`lastBackupDate` AS `lastBackupDate`, `backup_settings`.`totalBackupsCount` AS `totalBackupsCount`, `backup_settings`.`lastBackupResult` AS `lastBackupResult`, `backup_settings`.`lastBackupError` AS `lastBackupError`, `backup_settings`.`wifiOnlyBackup` AS `wifiOnlyBackup`, `backup_settings`.`autoDeleteOldBackups` AS `autoDeleteOldBackups`, `backup_settings`.`maxBackupDays` AS `maxBackupDays`, `backup_settings`.`createdAt` AS `createdAt`, `backup_settings`.`updatedAt` AS `updatedAt` FROM backup_settings WHERE id = 1", 0);
        // Room re-queries and emits again each time backup_settings is changed.
        String[] tables = {"backup_settings"};
        DaoCallable callable = new DaoCallable(this, query, 0);
        return CoroutinesRoom.createFlow(this.database, false, tables, callable);
    }

    @Override
    public final Object getBackupSettings(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `backup_settings`.`id` AS `id`, `backup_settings`.`backupEnabled` AS `backupEnabled`, `backup_settings`.`backupTimeHour` AS `backupTimeHour`, `backup_settings`.`backupTimeMinute` AS `backupTimeMinute`, `backup_settings`.`lastBackupDate` AS `lastBackupDate`, `backup_settings`.`totalBackupsCount` AS `totalBackupsCount`, `backup_settings`.`lastBackupResult` AS `lastBackupResult`, `backup_settings`.`lastBackupError` AS `lastBackupError`, `backup_settings`.`wifiOnlyBackup` AS `wifiOnlyBackup`, `backup_settings`.`autoDeleteOldBackups` AS `autoDeleteOldBackups`, `backup_settings`.`maxBackupDays` AS `maxBackupDays`, `backup_settings`.`createdAt` AS `createdAt`, `backup_settings`.`updatedAt` AS `updatedAt` FROM backup_settings WHERE id = 1", 0);
        // The signal lets CoroutinesRoom cancel the query when the caller's coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        DaoCallable callable = new DaoCallable(this, query, 1);
        return CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
    }

    @Override
    public final Object updateLastBackup(String lastBackupDate, String lastBackupResult, String lastBackupError, long updatedAt, Continuation continuation) {
        // All four values are captured in the callable and written in one transaction. updatedAt
        // is a long, and the three strings are passed as given, nulls included.
        BackupSettingsUpdateCallable callable = new BackupSettingsUpdateCallable(this, lastBackupDate, lastBackupResult, lastBackupError, updatedAt);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    @Override
    public final Object insertBackupSettings(BackupSettingsEntity entity, Continuation continuation) {
        // Passes the entity to DaoCallable variant 14. The true flag wraps the write in a
        // transaction that rolls back if the callable throws.
        DaoCallable callable = new DaoCallable(this, entity, 14);
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }
}
