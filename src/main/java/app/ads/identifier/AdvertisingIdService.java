package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Advertising ID service interface.
 * @see AdvertisingIdServiceProxy
 * @see AdvertisingIdServiceStub
 */
public interface AdvertisingIdService extends IInterface {
    /**
     * Checks if the user has enabled limit ad tracking.
     */
    boolean isLimitAdTrackingEnabled(boolean optOut) throws RemoteException;

    /**
     * Gets the user's advertising ID.
     * @return the advertising id of the user.
     */
    String getId() throws RemoteException;

}
