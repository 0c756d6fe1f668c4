// Stand-in for a consent SDK helper: kind 20 runs its listener on a form error (g), kind 21 gives
// its form (a_4), kind 22 is a failure listener that ends the retry of its consent information (a).
package s0;

import m1.J_2;
import m1.O_2;

public final class f_2 implements J_2, t1.a_2 {
    private final Object target;

    public f_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public Object a_4() {
        return target;
    }

    @Override
    public void a() {
        ((O_2) target).c(false);
    }

    public void g(Object error) {
        ((t1.a_2) target).a();
    }
}
