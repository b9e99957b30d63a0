package app.ads.identifier;

import android.os.Parcel;

/**
 * Reads and writes the booleans of {@link AdvertisingIdService} calls as ints (1 or 0), the way
 * AIDL marshals them.
 */
final class ParcelCodec {
    private ParcelCodec() {
    }

    static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
