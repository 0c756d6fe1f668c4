// Stand-in for the ad SDK's mediation adapter.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
