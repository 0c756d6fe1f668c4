// Stand-in for the remote measurement service: it keeps (code, activity, timestamp) of each
// transaction 25-31 and answers 31 by sending its receiver a Bundle of what it kept for that
// activity ("event<code>" -> the latest timestamp).
package measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import holder.ObjectHolder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementService extends Binder {
    public static final List<Object[]> events = new CopyOnWriteArrayList<>();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code < 25 || code > 31) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("app.lifecycle.RemoteService");
        Object activity = ((ObjectHolder) data.readStrongBinder()).value;
        IBinder receiver = null;
        if (code == 27) {
            data.readBundle(getClass().getClassLoader());
        } else if (code == 31) {
            receiver = data.readStrongBinder();
        }
        events.add(new Object[] {code, activity, data.readLong()});
        if (receiver != null) {
            Bundle kept = new Bundle();
            for (Object[] event : events) {
                if (event[1] == activity) {
                    kept.putLong("event" + event[0], (Long) event[2]);
                }
            }
            Parcel answer = Parcel.obtain();
            answer.writeBundle(kept);
            receiver.transact(1, answer, null, FLAG_ONEWAY);
            answer.recycle();
        }
        return true;
    }
}
