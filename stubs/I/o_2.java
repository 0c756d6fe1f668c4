// Stand-in for the consent SDK's task that tells a listener that a form is done; code says why.
package I;

public final class o_2 implements Runnable {
    private final t1.a_2 listener;

    public o_2(t1.a_2 listener, int code) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a();
    }
}
