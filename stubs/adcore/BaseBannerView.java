// Stand-in for the ad SDK's base banner view.
package adcore;

import adinternal.BannerState;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public final BannerState state = new BannerState();

    public BaseBannerView(Context context) {
        super(context);
    }
}
