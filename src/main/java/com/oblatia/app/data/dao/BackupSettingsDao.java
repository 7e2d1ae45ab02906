/*
 * Backup settings are read back as one entity. The calls are an insert of a whole entity, an
 * update of the last-backup fields with updatedAt, a one-shot read through a continuation, and a
 * Flow of the same entity.
 */
package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.BackupSettingsEntity;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;


public interface BackupSettingsDao {

    Object insertBackupSettings(BackupSettingsEntity entity, Continuation<? super Unit> continuation);

    /**
     * Saves from separate fields rather than an entity.
     */
    Object updateLastBackup(String lastBackupDate, String lastBackupResult, String lastBackupError, long updatedAt, Continuation<? super Unit> continuation);

    Object getBackupSettings(Continuation<? super BackupSettingsEntity> continuation);

    Flow<BackupSettingsEntity> getBackupSettingsFlow();
}
