/*
 * Load callback whose success and failure handlers ignore the result and only dereference the
 * activity, which throws if it is null.
 */
package app.consent;

import net.gardera.ConvertL.Act;

public final class LoadCallbackActivity extends B0.a_2 {

    public final Act activity;

    public LoadCallbackActivity(Act activity) {
        this.activity = activity;
    }

    @Override
    public final void c(z0.j_2 error) {
        activity.getClass();
    }

    @Override
    public final void k(Object obj) {
        activity.getClass();
    }
}
