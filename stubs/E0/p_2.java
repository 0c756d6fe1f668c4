// Stand-in for a consent SDK provider: kind 3 builds a loaded form from the form that its fifth
// argument gives; kind 4 is only built.
package E0;

import m1.J_2;
import m1.j_2;
import m1.l_2;

public final class p_2 implements J_2 {
    private final Object form;

    public p_2(Object a, Object b, Object c, Object d, Object form, Object f, int kind) {
        this.form = kind == 3 ? form : null;
    }

    @Override
    public Object a_4() {
        return new j_2((l_2) ((J_2) form).a_4());
    }
}
