// Stand-in for the consent SDK's task that loads the next form into its loader.
package F0;

import m1.j_2;
import m1.k_2;

public final class M0_2 implements Runnable {
    private final k_2 loader;

    public M0_2(int kind, k_2 loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        loader.d.set(new j_2(loader.c.get()));
    }
}
