/*
 * Client-side binder proxy for the advertising-ID service. Each call builds a request parcel
 * carrying the interface token, transacts it under a fixed code, reads the result and recycles the
 * reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for {@link AdvertisingIdService}.
 */
final class AdvertisingIdServiceProxy extends RemoteInterfaceBase implements AdvertisingIdService {

    AdvertisingIdServiceProxy(final IBinder iBinderInstance) {
        super(iBinderInstance, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean isLimitAdTrackingEnabled(final boolean resetIdentifier) throws RemoteException {
        final Parcel requestParcel = newRequestParcel();
        // Always sends true, regardless of the argument.
        ParcelCodec.writeBoolean(requestParcel, true);
        // Code 2 selects the limit-ad-tracking call. transactAndRead has already recycled the
        // request parcel.
        final Parcel replyParcel = transactAndRead(2, requestParcel);
        final boolean advertisingEnabled = ParcelCodec.readBoolean(replyParcel);
        // transactAndRead hands the reply back unrecycled on success, so the caller must recycle
        // it after reading.
        replyParcel.recycle();
        return advertisingEnabled;
    }

    @Override
    public final String getId() throws RemoteException {
        // Code 1 selects getId, which sends no arguments beyond the interface token.
        final Parcel replyParcel = transactAndRead(1, newRequestParcel());
        final String id = replyParcel.readString();
        replyParcel.recycle();
        return id;
    }
}
