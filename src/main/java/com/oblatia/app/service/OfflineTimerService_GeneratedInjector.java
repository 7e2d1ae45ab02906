/*
 * Hilt entry point in the service component; OfflineTimerService.onCreate casts its generated
 * component to this and calls the method to fill its injected repository.
 */
package com.oblatia.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component implements this to inject OfflineTimerService.
 */
@OriginatingElement(topLevelClass = OfflineTimerService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface OfflineTimerService_GeneratedInjector {
  void injectOfflineTimerService(OfflineTimerService service);
}
