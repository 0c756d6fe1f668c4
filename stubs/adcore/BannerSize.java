// Stand-in for the ad SDK's banner size, in dp.
package adcore;

public final class BannerSize {
    public static final BannerSize FALLBACK = new BannerSize(320, 50);
    public final int width;
    public final int height;
    public boolean fullWidthResponsive;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
