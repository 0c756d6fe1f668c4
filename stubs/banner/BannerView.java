// Stand-in for the ad SDK's banner: a view of the size it is given, whose every load succeeds.
package banner;

import adcore.AdLoadRequest;
import adcore.BannerSize;
import adcore.BaseBannerView;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    private z0.o_2 listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setBannerSize(BannerSize size) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(size.width * density));
        setMinimumHeight(Math.round(size.height * density));
    }

    public void setListener(z0.o_2 listener) {
        this.listener = listener;
    }

    public void load(AdLoadRequest request) {
        // Reports within this call, where the SDK's banner loads asynchronously and can fail.
        listener.j();
    }
}
