/*
 * Turns each activity lifecycle callback into a task submitted to one RemoteServiceHost. Start,
 * resume, pause, stop and destroy become ActivityEventTask with event types 0, 1, 2, 3 and 4;
 * creation and state saving use ActivityTask instead.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final RemoteServiceHost host;

    public ActivityLifecycleDispatcher(final RemoteServiceHost host) {
        this.host = host;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        host.submit(new ActivityTask(this, savedInstanceState, activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        host.submit(new ActivityEventTask(this, activity, 4));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        host.submit(new ActivityEventTask(this, activity, 2));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        host.submit(new ActivityEventTask(this, activity, 1));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Saving state is the only callback here that waits for a result. The task fills the
        // receiver, and awaitBundle is given a limit of 50L. A bundle is merged into outState only
        // if one comes back; a null result leaves outState as the system passed it.
        final BundleReceiver receiver = new BundleReceiver();
        host.submit(new ActivityTask(this, activity, receiver));
        final Bundle result = receiver.awaitBundle(50L);
        if (result != null) {
            outState.putAll(result);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        host.submit(new ActivityEventTask(this, activity, 0));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        host.submit(new ActivityEventTask(this, activity, 3));
    }
}
