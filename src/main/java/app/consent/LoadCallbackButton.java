/*
 * Keeps the remove-ads button in step with ad availability: a successful load stores the rewarded
 * ad and enables the button, and a failure clears the ad and disables it.
 */
package app.consent;

import com.google.android.gms.internal.ads.sd;

import net.gardera.ConvertL.Act;

public final class LoadCallbackButton extends B0.a_2 {

    public final Act activity;

    public LoadCallbackButton(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void c(z0.j_2 error) {
        Act a = activity;
        a.rewardedAd = null;
        a.removeAdsButton.setEnabled(false);
    }

    @Override
    public final void k(Object obj) {
        sd rewarded = (sd) obj;
        Act a = activity;
        a.rewardedAd = rewarded;
        a.removeAdsButton.setEnabled(true);
    }
}
