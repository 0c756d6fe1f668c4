// Stand-in for a consent SDK part that the form chain only builds.
package K;

public final class a_2 {

    public a_2(Object waiter, Object provider, int kind, boolean flag) {
    }
}
