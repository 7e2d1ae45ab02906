/*
 * One static setter per injected field of UnifiedUpdateService. Each setter assigns the reference
 * directly onto the given instance.
 */
package com.oblatia.app.service;

import app.backup.DataUpdateManager;
import app.session.AppSessionRepository;
import com.oblatia.app.utils.DataCleanupManager;

/**
 * Sets the injected fields of UnifiedUpdateService, one static method a field.
 */
public final class UnifiedUpdateService_MembersInjector {
  private UnifiedUpdateService_MembersInjector() {}

  /**
   * Plain assignment: a later call replaces the earlier reference.
   */
  public static void injectAppSessionRepository(UnifiedUpdateService instance, AppSessionRepository appSessionRepository) {
    instance.appSessionRepository = appSessionRepository;
  }

  public static void injectDataUpdateManager(UnifiedUpdateService instance, DataUpdateManager dataUpdateManager) {
    instance.dataUpdateManager = dataUpdateManager;
  }

  public static void injectDataCleanupManager(UnifiedUpdateService instance, DataCleanupManager dataCleanupManager) {
    instance.dataCleanupManager = dataCleanupManager;
  }
}
