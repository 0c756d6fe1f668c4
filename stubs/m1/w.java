// Stand-in for the consent SDK's main-thread helpers: a() checks the thread, a is its Handler.
package m1;

import android.os.Handler;
import android.os.Looper;

public final class w {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread.");
        }
    }
}
