package app.lifecycle;

import android.os.IInterface;

/**
 * The remote measurement service that the lifecycle events are sent to.
 */
public interface RemoteService extends IInterface {
}
