/*
 * Abstract base for the application-wide singleton component, gathering the app's entry points for
 * receivers and stats code with Hilt's builder entry points for activity-retained and service
 * components and the entry point for its fragment getContext flag.
 */
package app.di;

import com.oblatia.app.receiver.AppInstallReceiver;
import com.oblatia.app.receiver.ScreenStateReceiver;

import app.stats.AppEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Declares no members; it only lists the interfaces the singleton component must satisfy.
 */
public abstract class SingletonComponentBase
        implements ApplicationEntryPoint,
        AppInstallReceiver.AppInstallReceiverEntryPoint,
        ScreenStateReceiver.ScreenStateReceiverEntryPoint,
        AppEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {}
