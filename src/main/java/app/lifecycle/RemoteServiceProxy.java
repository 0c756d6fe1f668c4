/*
 * Callers take a parcel from obtainParcel, write their arguments after the interface token and
 * pass it to transact with a call code. transact sends it with no reply parcel and always recycles
 * it, so the parcel must not be touched afterwards, even when the call failed.
 */
package app.lifecycle;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of RemoteService: every call is a parcel that starts with the interface token.
 */
public final class RemoteServiceProxy implements RemoteService {
    public static final String DESCRIPTOR = "app.lifecycle.RemoteService";
    public final IBinder binder;

    public RemoteServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(DESCRIPTOR);
        return parcel;
    }

    public final void transact(Parcel parcel, int code) throws RemoteException {
        try {
            binder.transact(code, parcel, null, 0);
        } finally {
            parcel.recycle();
        }
    }
}
