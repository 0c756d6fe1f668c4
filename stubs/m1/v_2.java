// Stand-in for the consent SDK's executor: it runs each task at once on the calling thread.
package m1;

import java.util.concurrent.Executor;

public final class v_2 implements Executor {

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
