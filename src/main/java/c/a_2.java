/*
 * Defines a binder interface with one call, Q0, which carries a result code and an optional Bundle
 * under the descriptor b. The stub a_3 unpacks incoming transactions and calls Q0. Its method g
 * returns the local object when the binder lives in this process, and otherwise wraps the binder
 * in the proxy a_4, which packs Q0 into a one-way transaction. b_2 writes and reads a leading int,
 * 1 or 0, so a null Bundle survives the round trip.
 */
package c;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface a_2 extends IInterface {

  /**
   * Both sides must use the same descriptor, because the proxy writes it as the interface token
   * and the stub checks it with enforceInterface.
   */
  String b = "android$support$v4$os$IResultReceiver".replace('$', '.');

  void Q0(int resultCode, Bundle resultData) throws RemoteException;

  abstract class a_3 extends Binder implements a_2 {

    public a_3() {
      attachInterface(this, b);
    }

    public static a_2 g(IBinder binder) {
      if (binder == null) {
        return null;
      }
      // queryLocalInterface finds the stub only within the same process, which lets local callers
      // skip parceling entirely.
      IInterface iface = binder.queryLocalInterface(b);
      if (iface != null && iface instanceof a_2) {
        return (a_2) iface;
      }
      return new a_4(binder);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
      final String descriptor = b;
      // The interface token is checked only for user call codes, so INTERFACE_TRANSACTION and
      // system codes pass through without it.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(descriptor);
          return true;
        case FIRST_CALL_TRANSACTION:
          this.Q0(data.readInt(), a_2.b_2.c(data, Bundle.CREATOR));
          return true;
      }
      return super.onTransact(code, data, reply, flags);
    }

    private static class a_4 implements a_2 {

      private IBinder c_4;

      a_4(IBinder remote) {
        this.c_4 = remote;
      }

      @Override
      public void Q0(int resultCode, Bundle resultData) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken(b);
          parcel.writeInt(resultCode);
          a_2.b_2.d(parcel, resultData, 0);
          // FLAG_ONEWAY with a null reply parcel makes transact return without waiting for the
          // remote Q0 to run.
          c_4.transact(FIRST_CALL_TRANSACTION, parcel, null, FLAG_ONEWAY);
        } finally {
          parcel.recycle();
        }
      }

      @Override
      public IBinder asBinder() {
        return c_4;
      }
    }
  }

  class b_2 {

    private static <T extends Parcelable> void d(Parcel dest, T parcelable, int flags) {
      if (parcelable != null) {
        dest.writeInt(1);
        parcelable.writeToParcel(dest, flags);
      } else {
        dest.writeInt(0);
      }
    }

    private static <T> T c(Parcel source, Parcelable.Creator<T> creator) {
      boolean nonNull = source.readInt() != 0;
      if (nonNull) {
        return creator.createFromParcel(source);
      }
      return null;
    }
  }
}
