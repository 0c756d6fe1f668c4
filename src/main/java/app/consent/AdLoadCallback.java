/*
 * Reports an AdLoader request's outcome back to it: success stores the ad and its load time, and
 * either outcome clears loading so later loads can run.
 */
package app.consent;

import com.google.android.gms.internal.ads.D6;

import java.util.Date;

public final class AdLoadCallback extends B0.a_2 {

    public final AdLoader owner;

    public AdLoadCallback(AdLoader owner) {
        this.owner = owner;
    }

    @Override
    public final void c(z0.j_2 error) {
        owner.loading = false;
    }

    @Override
    public final void k(Object obj) {
        D6 loaded = (D6) obj;
        AdLoader own = owner;
        own.ad = loaded;
        own.loading = false;
        own.loadTime = new Date().getTime();
    }
}
