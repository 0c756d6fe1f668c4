// Stand-in for a consent SDK provider that the form chain builds and never asks.
package m1;

public final class g_2 implements J_2 {

    public g_2(Object factory, int kind) {
    }

    @Override
    public Object a_4() {
        return null;
    }
}
