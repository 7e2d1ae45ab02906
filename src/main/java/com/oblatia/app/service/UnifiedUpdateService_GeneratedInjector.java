/*
 * Hilt entry point in the service component; UnifiedUpdateService.onCreate casts its generated
 * component to this and calls the method to fill its three injected fields.
 */
package com.oblatia.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component implements this to inject UnifiedUpdateService.
 */
@OriginatingElement(topLevelClass = UnifiedUpdateService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface UnifiedUpdateService_GeneratedInjector {
  void injectUnifiedUpdateService(UnifiedUpdateService service);
}
