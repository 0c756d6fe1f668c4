/*
 * Positive-button handler for the remove-ads dialog: if a rewarded ad is loaded, it attaches a
 * DispatchAdapter for the activity to the ad and calls b() with the activity and a ConsentFlow;
 * with no ad the click does nothing.
 */
package app.consent;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.sd;

import net.gardera.ConvertL.Act;

public final class DialogOkListener implements DialogInterface.OnClickListener {

    public final Act activity;

    public DialogOkListener(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {

        sd ad = activity.rewardedAd;
        if (ad != null) {
            ConsentFlow consent = new ConsentFlow(activity);
            DispatchAdapter dispatch = new DispatchAdapter(activity);
            ad.c.h = dispatch;
            ad.b(activity, consent);
        }
    }
}
