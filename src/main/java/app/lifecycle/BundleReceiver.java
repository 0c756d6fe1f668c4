/*
 * Lets one thread wait, with a time limit, for the single Bundle that the remote service sends
 * back into this binder. onTransact stores the Bundle before it releases the latch, so awaitBundle
 * reads it only once it is set.
 */
package app.lifecycle;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binder that the remote service answers with one Bundle.
 */
public final class BundleReceiver extends Binder {
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile Bundle bundle;

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // Any transaction code is taken as the answer.
        bundle = data.readBundle(BundleReceiver.class.getClassLoader());
        received.countDown();
        return true;
    }

    /** Waits at most ms milliseconds; null when no Bundle came by then. */
    public final Bundle awaitBundle(long ms) {
        try {
            return received.await(ms, TimeUnit.MILLISECONDS) ? bundle : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
