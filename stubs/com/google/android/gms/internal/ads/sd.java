// Stand-in for the ad SDK's rewarded ad: every load hands the callback a new ad; showing it
// reports the reward, then its dismissal to the listener in c.h.
package com.google.android.gms.internal.ads;

import adcore.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

public final class sd {
    public final Listeners c = new Listeners();

    public static final class Listeners {
        public z0.o_2 h;
    }

    public static void a(Context context, String unit, AdLoadRequest request, B0.a_2 callback) {
        // Ignores unit and request and calls back before returning, unlike the SDK's asynchronous
        // load.
        callback.k(new sd());
    }

    public void b(Activity activity, z0.k_2 reward) {
        reward.d();
        c.h.p();
    }
}
