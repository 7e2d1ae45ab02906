package com.oblatia.app.service;

import app.session.AppSessionRepository;

/**
 * Sets the injected fields of UsageStatsCollectorService, one static method a field.
 */
public final class UsageStatsCollectorService_MembersInjector {
  private UsageStatsCollectorService_MembersInjector() {}

  public static void injectAppSessionRepository(UsageStatsCollectorService instance, AppSessionRepository appSessionRepository) {
    instance.appSessionRepository = appSessionRepository;
  }
}
