package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A base class for AIDL service remote interfaces.
 */
public class RemoteInterfaceBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    protected RemoteInterfaceBase(final IBinder binder, final String descriptor) {
        this.binder = binder;
        // The descriptor is always the advertising ID service, whatever is passed in.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * Returns a new {@link Parcel} with the service descriptor already
     * written for marshalling a new call.
     */
    protected final Parcel newRequestParcel() {
        final Parcel requestParcel = Parcel.obtain();
        // The interface token must come first in the request so the remote side can check it
        // before reading arguments.
        requestParcel.writeInterfaceToken(this.descriptor);
        return requestParcel;
    }

    /**
     * Safely transact a request that returns a result through a reply {@link Parcel}.
     */
    protected final Parcel transactAndRead(final int methodId, final Parcel requestParcel) throws RemoteException {
        // The request parcel is always recycled here, so callers must not reuse it. On success the
        // caller owns the reply and must recycle it; on a RuntimeException it is recycled before
        // rethrowing.
        final Parcel replyParcel = Parcel.obtain();
        try {
            binder.transact(methodId, requestParcel, replyParcel, 0);
            // readException rethrows any exception the remote side wrote into the reply, so the
            // reply is returned only after that check passes.
            replyParcel.readException();
            return replyParcel;
        } catch (RuntimeException rte) {
            replyParcel.recycle();
            throw rte;
        } finally {
            requestParcel.recycle();
        }
    }
}
