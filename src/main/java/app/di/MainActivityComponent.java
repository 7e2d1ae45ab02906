/*
 * Declares an empty entry-point interface, installed in the activity component for MainActivity,
 * to which the injector casts the activity's component.
 */
package app.di;

import com.oblatia.app.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityComponent {}
