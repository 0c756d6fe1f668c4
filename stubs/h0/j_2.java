// Stand-in for a consent SDK helper: kind 25 hands a_4() on to the provider in i, set once;
// kind 26 is an update-success listener that ends the retry of its consent information.
package h0;

import m1.J_2;
import m1.O_2;

public final class j_2 implements J_2, t1.c_2 {
    public J_2 i;
    private O_2 information;

    public j_2(int kind) {
    }

    public j_2(int kind, O_2 information) {
        this.information = information;
    }

    @Override
    public Object a_4() {
        return i.a_4();
    }

    @Override
    public void i() {
        information.c(false);
    }
}
