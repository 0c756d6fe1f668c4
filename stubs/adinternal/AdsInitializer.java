// Stand-in for the ad SDK's initializer: there is no ad network to set up here.
package adinternal;

import android.content.Context;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    /**
     * This stub does nothing and never calls the listener, while the SDK's initializer sets up ads
     * and reports completion to a listener.
     */
    public synchronized void initialize(Context context, Object listener) {
    }
}
