// Stand-in for play-services' object wrapper: a Binder that carries an object within the process.
package holder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public final class ObjectHolder extends Binder implements IInterface {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
