/*
 * Bundles an AdLoader, a callback and an Activity in final fields, adding no behaviour of its own.
 */
package app.consent;

import android.app.Activity;

import z0.o_2;

public final class AdHolder extends o_2 {

    public final Activity activity;
    public final AdLoader loader;
    public final B.c_2 callback;

    public AdHolder(AdLoader loader, B.c_2 callback, Activity activity) {
        this.loader = loader;
        this.callback = callback;
        this.activity = activity;
    }
}
