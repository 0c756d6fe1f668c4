// Stand-in for androidx's process lifecycle owner: p.m.a(application) calls the application's
// ON_START methods whenever it comes to the foreground (an activity starts while none is started).
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class z_2 {
    public static final z_2 p = new z_2();
    public final z_2 m = this;

    /**
     * This stub works only for an Application observer and calls only its ON_START methods, while
     * androidx's ProcessLifecycleOwner takes any LifecycleObserver and also sends ON_CREATE,
     * ON_RESUME, ON_PAUSE and ON_STOP.
     */
    public void a(LifecycleObserver observer) {
        ((Application) observer).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ > 0) {
                    return;
                }
                for (Method method : observer.getClass().getMethods()) {
                    OnLifecycleEvent event = method.getAnnotation(OnLifecycleEvent.class);
                    if (event != null && event.value() == Lifecycle.Event.ON_START) {
                        try {
                            method.invoke(observer);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                started--;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
