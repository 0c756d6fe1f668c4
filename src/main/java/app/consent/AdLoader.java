/*
 * Requests one ad at a time and caches it with its load time, which AdLoadCallback writes back
 * when the request ends.
 */
package app.consent;

import android.content.Context;

import com.google.android.gms.internal.ads.D6;

import java.util.Date;

import net.gardera.ConvertL.adoload;

import adcore.AdLoadRequest;

import request.RequestBuilder;

public final class AdLoader {

    public long loadTime;
    public D6 ad;
    public boolean loading;
    public boolean shown;

    public final void load(Context context) {
        // A load needs fewer than three ad shows, more than four resumes and no request already
        // running.
        if (adoload.adShowCount < 3 && 4 < adoload.resumeCount && !loading) {
            // Keep a cached ad that is less than four hours old
            if (ad != null && new Date().getTime() - loadTime < 14400000L) {
                return;
            }
            // Set before the request so calls made meanwhile return early until AdLoadCallback
            // clears it.
            loading = true;
            RequestBuilder request = new RequestBuilder();
            D6.a(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdLoadRequest(request), new AdLoadCallback(this));
        }
    }
}
