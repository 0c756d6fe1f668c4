// Stand-in for the ad SDK's log.
package J0;

import android.util.Log;

public final class k_2 {

    public static void d(String message) {
        Log.d("Ads", message);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
