/*
 * Runs work chosen by kind, and only kind 2 does anything: it passes target to the ad SDK's
 * initializer with no listener. For kind 2, target must be a Context, or the cast throws
 * ClassCastException.
 */
package tasks;

import adinternal.AdsInitializer;

import android.content.Context;

/**
 * Work started on its own thread. kind 2 initializes the ad SDK for the application in target.
 */
public final class BackgroundTask implements Runnable {

    public final int kind;
    public final Object target;

    public BackgroundTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            AdsInitializer.getInstance().initialize((Context) target, null);
        }
    }
}
