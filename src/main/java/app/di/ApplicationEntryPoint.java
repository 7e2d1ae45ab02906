/*
 * Empty marker entry point tied to the application class and installed in the singleton component,
 * which SingletonComponentBase implements.
 */
package app.di;

import com.oblatia.app.OffTimeApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = OffTimeApplication.class)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface ApplicationEntryPoint {}
