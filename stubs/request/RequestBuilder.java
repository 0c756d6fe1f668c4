// Stand-in for the ad SDK's request builder.
package request;

import android.os.Bundle;

public final class RequestBuilder {
    public final Bundle extras = new Bundle();

    public RequestBuilder addExtras(Bundle more) {
        extras.putAll(more);
        return this;
    }
}
