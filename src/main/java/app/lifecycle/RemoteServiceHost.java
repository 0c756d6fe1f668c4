/*
 * Shared by the event tasks, which read service when they run and are queued on one daemon worker,
 * so they reach the service in submission order.
 */
package app.lifecycle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the connection to the remote service and runs the submitted tasks in order on one worker
 * thread. service stays null until a connection is made.
 */
public final class RemoteServiceHost {
    /**
     * volatile so that the worker sees a connection set or cleared from another thread.
     */
    public volatile RemoteService service;
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "RemoteServiceHost");
        thread.setDaemon(true);
        return thread;
    });

    public final void submit(EventTask task) {
        worker.execute(task);
    }
}
