// Stand-in for the ad SDK's banner state.
package adinternal;

public final class BannerState {
    public String adUnitId;
}
