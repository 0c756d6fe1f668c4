// Stand-in for the consent SDK's consent information. status: 0 unknown, 1 not required,
// 2 required, 3 obtained; privacy (b()): 1 unknown, 2 not required, 3 required.
package m1;

import androidx.lifecycle.E_2;

public final class O_2 {
    public final c_2 b;
    public final k_2 c;
    public final Object e = new Object();
    public boolean g;
    public E_2 h;
    public boolean updateRequested;
    public int status;
    public int privacy = 1;

    public O_2(c_2 component, k_2 forms) {
        b = component;
        c = forms;
    }

    public boolean a() {
        synchronized (e) {
            return status == 1 || status == 3;
        }
    }

    public int b() {
        synchronized (e) {
            return privacy;
        }
    }

    public void c(boolean retrying) {
        synchronized (e) {
            g = retrying;
        }
    }

    public boolean d() {
        synchronized (e) {
            return updateRequested;
        }
    }

    public boolean e() {
        synchronized (e) {
            return g;
        }
    }
}
