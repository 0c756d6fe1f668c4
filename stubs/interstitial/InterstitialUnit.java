// Stand-in for the ad SDK's interstitial ad: every load hands the callback a new ad.
package interstitial;

import adcore.AdLoadRequest;

import android.content.Context;

public final class InterstitialUnit {

    public static void load(Context context, String unit, AdLoadRequest request, B0.a_2 callback) {
        // Ignores unit and request; answers at once.
        callback.k(new InterstitialUnit());
    }
}
