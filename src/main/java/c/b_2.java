/*
 * A Parcelable result receiver that crosses processes as a binder. Calling b runs a directly, or
 * posts it to handler n, when m is set; otherwise it forwards the result to the remote a_2 held in
 * o. Writing the object to a parcel creates a b_3 stub on first use, so Q0 calls from the
 * receiving side come back to a.
 */
package c;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

@SuppressLint("BanParcelableUsage")
public class b_2 implements Parcelable {

    final boolean m;

    final android.os.Handler n;

    a_2 o;

    /**
     * An instance read from a parcel has m false and no handler, so its b always forwards to o.
     */
    b_2(Parcel in) {
        m = false;
        n = null;
        o = a_2.a_3.g(in.readStrongBinder());
    }

    protected void a(int resultCode, Bundle resultData) {
    }

    public void b(int resultCode, Bundle resultData) {
        if (m) {
            if (n != null) {
                n.post(new c_2(resultCode, resultData));
            } else {
                a(resultCode, resultData);
            }
            return;
        }

        if (o != null) {
            try {
                // A RemoteException from the remote side is caught and dropped, so b still returns
                // normally.
                o.Q0(resultCode, resultData);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Synchronized so that concurrent writes create at most one b_3 and all send the same
        // binder.
        synchronized (this) {
            if (o == null) {
                o = new b_3();
            }
            out.writeStrongBinder(o.asBinder());
        }
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in);
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    class c_2 implements Runnable {

        final int m;

        final Bundle n;

        c_2(int resultCode, Bundle resultData) {
            this.m = resultCode;
            this.n = resultData;
        }

        @Override
        public void run() {
            b_2.this.a(m, n);
        }
    }

    class b_3 extends a_2.a_3 {

        @Override
        public void Q0(int resultCode, Bundle resultData) {
            // An incoming call runs a on handler n's thread when a handler is set, and otherwise
            // directly on the calling thread.
            if (n != null) {
                n.post(new c_2(resultCode, resultData));
            } else {
                a(resultCode, resultData);
            }
        }
    }
}
