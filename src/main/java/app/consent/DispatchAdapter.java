/*
 * Provides p() for one of two targets, chosen by the constructor through kind. Built from an
 * activity (kind 0), p() clears the static adShowing flag and drops the activity's rewardedAd, so
 * DialogOkListener does nothing until a new ad is stored. Built from an adapter and listener (kind
 * 1), only the listener is kept, and p() treats it as an Ar.
 */
package app.consent;

import L0.q_2;

import a1.v_2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.pb;

import net.gardera.ConvertL.Act;
import net.gardera.ConvertL.adoload;

import z0.o_2;

public final class DispatchAdapter extends o_2 {

    public final Object target;
    public final int kind;

    public DispatchAdapter(Act activity) {
        super();
        this.kind = 0;
        this.target = activity;
    }

    public DispatchAdapter(AbstractAdViewAdapter adapter, q_2 adListener) {
        super();
        this.kind = 1;
        this.target = adListener;
    }

    public final void p() {
        switch (kind) {
            case 0:
                adoload.adShowing = false;
                ((Act) target).rewardedAd = null;
                return;
            default:
                Ar ar = (Ar) target;
                ar.getClass();
                // Kind 1 logs the close, then calls b() on ar.i; a RemoteException is logged and
                // swallowed, so p() never passes it on.
                v_2.c("#008 Must be called on the main UI thread.");
                J0.k_2.d("Adapter called onAdClosed.");
                try {
                    ((pb) ar.i).b();
                    return;
                } catch (RemoteException e) {
                    J0.k_2.k("#007 Could not call remote method.", e);
                    return;
                }
        }
    }
}
