// Stand-in for the ad SDK's app-open ad: every load hands the callback a new ad; showing it
// reports its dismissal to the listener in b.h.
package com.google.android.gms.internal.ads;

import adcore.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

public final class D6 {
    public final sd.Listeners b = new sd.Listeners();

    public static void a(Context context, String unit, AdLoadRequest request, B0.a_2 callback) {
        // Ignores unit and request and calls back before returning, unlike the SDK's asynchronous
        // load.
        callback.k(new D6());
    }

    public void b(Activity activity) {
        b.h.p();
    }
}
