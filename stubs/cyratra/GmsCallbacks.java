// Stands in for Play services' IGmsCallbacks binder stub (com.google.android.gms.common.internal.zzac)
// that GmsServiceBrokerProxy.getService hands to the broker.
package cyratra;

public abstract class GmsCallbacks extends com.google.android.gms.common.internal.zzac {
}
