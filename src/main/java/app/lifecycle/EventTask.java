/*
 * Base for events sent to the remote service: a subclass writes and sends its call in
 * dispatchEvent, and run() wraps it so that the thread running the task keeps going after a
 * failure.
 */
package app.lifecycle;

import android.os.RemoteException;
import android.util.Log;

/**
 * An event for the host's remote service, stamped with the time it was made. run() never throws:
 * a missing service or a failed call is logged when report is set, and the event is dropped.
 */
public abstract class EventTask implements Runnable {
    /**
     * Fixed when the task is built, so an event that waits in the worker's queue keeps the time it
     * happened.
     */
    public final long timestamp = System.currentTimeMillis();
    public final boolean report;

    public EventTask(RemoteServiceHost host, boolean report) {
        this.report = report;
    }

    public abstract void dispatchEvent() throws RemoteException;

    @Override
    public final void run() {
        try {
            dispatchEvent();
        } catch (RemoteException | RuntimeException e) {
            if (report) {
                Log.w("EventTask", "Could not send the event.", e);
            }
        }
    }
}
