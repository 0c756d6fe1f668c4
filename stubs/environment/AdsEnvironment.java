// Stand-in for the ad SDK's shared client.
package environment;

import com.google.android.gms.internal.ads.nu;

public final class AdsEnvironment {
    public static final nu client = new nu();
}
