package com.oblatia.app.data.dao;

import com.oblatia.app.data.entity.BackupSettingsEntity;

import g4.g_2;

import kotlin.coroutines.Continuation;

import app.backup.BackupDataWorker;

public interface BackupSettingsDao {

    Object insertBackupSettings(BackupSettingsEntity entity, Continuation continuation);

    /**
     * Saves from separate fields rather than an entity; only a BackupDataWorker fits the
     * continuation slot.
     */
    Object saveBackupSettings(String uri, String displayName, String type, long timestamp, BackupDataWorker continuation);

    Object deleteBackupSettings(Continuation continuation);

    g_2 observeBackupSettings();
}
