/*
 * Hilt entry point installed in the service component; the component implements its single method,
 * which fills the injected DAO fields of DataAggregationService.
 */
package com.oblatia.app.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The service component implements this to inject DataAggregationService.
 */
@OriginatingElement(topLevelClass = DataAggregationService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DataAggregationService_GeneratedInjector {
  void injectDataAggregationService(DataAggregationService service);
}
