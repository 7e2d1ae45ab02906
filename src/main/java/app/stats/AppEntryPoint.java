/*
 * Declares a Hilt entry point with no methods, installed in SingletonComponent.
 */
package app.stats;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn({SingletonComponent.class})
public interface AppEntryPoint {
}
