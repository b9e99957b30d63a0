/*
 * Answers whether the active network reports itself connected, treating a missing
 * ConnectivityManager or no active network as offline.
 */
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device has a usable network connection.
 */
public final class NetworkState {

    private NetworkState() {
    }

    public static boolean isConnected(ConnectivityManager manager) {
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The system service lookup may give null, which isConnected turns into false rather than
     * throwing.
     */
    public static boolean isOnline(Context context) {
        return isConnected((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }
}
