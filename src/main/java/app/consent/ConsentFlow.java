/*
 * Passed as the callback to the rewarded ad's b() by DialogOkListener. d() copies the activity's
 * adShowCount into the static adoload.adShowCount that AdLoader.load checks. i() runs
 * MenuRefresher at once when a() holds on the object from c_2.c(activity).n; otherwise it builds a
 * form request whose success and failure handlers both hold the refresher.
 */
package app.consent;

import E0.p_2;

import K.a_2;

import m1.J_2;
import m1.N_2;
import m1.O_2;
import m1.c_2;
import m1.d_2;
import m1.k_2;
import m1.l_2;
import m1.w;

import s0.f_2;

import net.gardera.ConvertL.Act;
import net.gardera.ConvertL.adoload;

public final class ConsentFlow implements t1.c_2, z0.k_2 {

    public final Act activity;

    public ConsentFlow(Act activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        adoload.adShowCount = activity.adShowCount;
    }

    @Override
    public void i() {
        MenuRefresher refresher = new MenuRefresher(activity);
        if (((O_2) ((J_2) c_2.c(activity).n).a_4()).a()) {
            refresher.a();
            return;
        }
        k_2 loader = (k_2) ((J_2) c_2.c(activity).l).a_4();
        w.a();
        j1.g_2 success = new j1.g_2(9, activity, refresher);
        f_2 failure = new f_2(20, refresher);
        loader.getClass();
        w.a();
        l_2 form = (l_2) loader.c.get();
        // With no form, the failure handler gets an N_2 error with code 3 and nothing else is
        // built.
        if (form == null) {
            failure.g(new N_2(3, "No available form can be built.").a());
            return;
        }
        c_2 handoff = ((d_2) loader.a.a_4()).a;
        J_2 waiter = J_2.b(new m1.g_2((f_2) handoff.i, 1));
        f_2 fac = new f_2(21, form);
        h0.j_2 latch = new h0.j_2(25);
        f_2 isfac = (f_2) handoff.i;
        J_2 ureg = (J_2) handoff.m;
        p_2 unwrap = new p_2(isfac, waiter, ureg, (j1.e) handoff.o, latch, (J_2) handoff.j, 4);
        a_2 nat = new a_2(waiter, unwrap, 10, false);
        J_2 delayed = J_2.b(new p_2(isfac, (J_2) handoff.k, waiter, (J_2) handoff.j, fac, nat, 3));
        // latch is created above with an empty slot, so this check passes and the chain is stored
        // once before b() is called with both handlers.
        if ((J_2) latch.i != null) {
            throw new IllegalStateException();
        }
        latch.i = delayed;
        ((m1.j_2) latch.a_4()).b(success, failure);
    }
}
