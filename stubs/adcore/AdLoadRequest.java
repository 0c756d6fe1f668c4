// Stand-in for the ad SDK's ad request: it carries the builder's extras.
package adcore;

import android.os.Bundle;

import request.RequestBuilder;

public final class AdLoadRequest {
    public final Bundle extras;

    public AdLoadRequest(RequestBuilder builder) {
        extras = builder.extras;
    }
}
