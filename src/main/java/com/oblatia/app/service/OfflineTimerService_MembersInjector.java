package com.oblatia.app.service;

import app.session.TimerSessionRepository;

/**
 * Sets the injected fields of OfflineTimerService, one static method a field.
 */
public final class OfflineTimerService_MembersInjector {
  private OfflineTimerService_MembersInjector() {}

  public static void injectTimerSessionRepository(OfflineTimerService instance, TimerSessionRepository timerSessionRepository) {
    instance.timerSessionRepository = timerSessionRepository;
  }
}
