// Stand-in for the ad SDK's mediation listener, which forwards to the remote listener in i.
package com.google.android.gms.internal.ads;

public final class Ar implements L0.q_2 {
    public Object i;
}
