// Stand-in for the consent SDK's form-loaded listener: it shows the loaded form on its activity.
package j1;

import android.app.Activity;

public final class g_2 {
    private final Activity activity;
    private final t1.a_2 listener;

    public g_2(int kind, Activity activity, t1.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void a(m1.j_2 form) {
        form.a(activity, listener);
    }
}
