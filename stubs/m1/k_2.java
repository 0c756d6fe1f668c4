// Stand-in for the consent SDK's form loader: a gives the form component, b runs its work, c holds
// the buildable form and d the loaded one.
package m1;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class k_2 {
    public final J_2 a;
    public final Executor b;
    public final AtomicReference<l_2> c = new AtomicReference<>();
    public final AtomicReference<j_2> d = new AtomicReference<>();

    public k_2(J_2 a, Executor b) {
        this.a = a;
        this.b = b;
    }
}
