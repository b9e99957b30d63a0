/*
 * Server side of a Binder interface. It registers itself under a descriptor and routes incoming
 * transactions to onTransactInternal, which subclasses override.
 */
package app.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    protected RemoteStub(String str) {
        // Lets queryLocalInterface with this descriptor return this object to callers in the same
        // process.
        attachInterface(this, str);
    }

    protected boolean onTransactInternal(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 16777215 (IBinder.LAST_CALL_TRANSACTION) are system transactions that Binder
        // handles first. Any it does not handle still reach onTransactInternal.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // Application codes must begin with this descriptor's interface token. On a mismatch,
            // enforceInterface throws SecurityException.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return onTransactInternal(i, parcel, parcel2, i2);
    }
}
