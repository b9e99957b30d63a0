package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base stub for {@link AdvertisingIdService}.
 */
public abstract class AdvertisingIdServiceStub extends BinderStubBase implements AdvertisingIdService {
    /**
     * Resolve the correct {@link AdvertisingIdService} to use within this process.
     */
    public static AdvertisingIdService asInterface(final IBinder iBinderInstance) {
        // A null binder gives a null service.
        if (iBinderInstance == null) return null;

        // A binder from this process returns its local object, so calls skip marshalling; any
        // other binder is wrapped in a proxy.
        final IInterface localInterface = iBinderInstance.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        return (localInterface instanceof AdvertisingIdService)
                ? (AdvertisingIdService) localInterface
                : new AdvertisingIdServiceProxy(iBinderInstance);
    }
}
