/*
 * Client-side binder proxy that sends one getService request to the remote service broker and
 * waits for the reply.
 */
package cyratra;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import parcel.ParcelWriter;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements IInterface {

    public final IBinder remote;

    public GmsServiceBrokerProxy(final IBinder iBinder) {
        super();
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(GmsCallbacks iGmsCallbacks, GetServiceRequest getServiceRequest) {
        try {
            // Parcels come from the system pool and go back to it in the finally block, even when
            // transact or readException throws.
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(iGmsCallbacks);
                // Standard marker that a non-null parcelable follows; the request is then written
                // in place.
                obtain.writeInt(1);
                ParcelWriter.write(getServiceRequest, obtain, 0);
                this.remote.transact(46, obtain, obtain2, 0);
                // Rethrows any exception the remote side wrote into the reply.
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // Checked failures such as RemoteException escape unwrapped without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
