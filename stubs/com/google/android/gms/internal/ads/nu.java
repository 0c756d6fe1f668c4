// Stand-in for the ad SDK's client.
package com.google.android.gms.internal.ads;

public final class nu {
}
