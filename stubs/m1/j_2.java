// Stand-in for the consent SDK's loaded form, built from a buildable one: b(..) loads it, a(..)
// shows it, which makes consent obtained.
package m1;

import android.app.Activity;

public final class j_2 {

    public j_2(l_2 form) {
    }

    public void b(j1.g_2 success, s0.f_2 failure) {
        success.a(this);
    }

    public void a(Activity activity, t1.a_2 listener) {
        O_2 information = (O_2) ((J_2) c_2.c(activity).n).a_4();
        synchronized (information.e) {
            // No form is shown, yet consent is marked obtained, unlike the SDK.
            information.status = 3;
        }
        w.a.post(listener::a);
    }
}
