// Stand-in for the consent SDK's update: it settles the status from c_2.required (required: a
// buildable and a loaded form are kept for the consent and privacy-options forms), then posts
// success.i() on the main thread.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import androidx.lifecycle.E_2;

import m1.J_2;
import m1.O_2;
import m1.c_2;
import m1.j_2;
import m1.k_2;
import m1.l_2;
import m1.w;

public final class Ve implements Runnable {
    private final c_2 component;
    private final t1.c_2 success;

    public Ve(c_2 component, Activity activity, E_2 params, t1.c_2 success, t1.a_2 failure) {
        this.component = component;
        this.success = success;
    }

    @Override
    public void run() {
        O_2 information = (O_2) ((J_2) component.n).a_4();
        k_2 forms = (k_2) ((J_2) component.l).a_4();
        synchronized (information.e) {
            // Params are ignored and failure is never called, unlike the consent SDK, whose update
            // can fail.
            if (!c_2.required) {
                information.status = 1;
                information.privacy = 2;
            } else {
                if (information.status != 3) {
                    information.status = 2;
                }
                information.privacy = 3;
                forms.c.set(new l_2());
                forms.d.set(new j_2(forms.c.get()));
            }
        }
        w.a.post(success::i);
    }
}
