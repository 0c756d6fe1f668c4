// Stand-in for the ad SDK's thread check.
package a1;

import android.os.Looper;

public final class v_2 {

    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
