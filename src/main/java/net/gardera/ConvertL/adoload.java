/*
 * Application class that registers itself and an ActivityLifecycleDispatcher for activity
 * callbacks, starts a background task, and keeps one cached ad in an AdLoader. It remembers the
 * last started activity. On an ON_START lifecycle event it either shows the cached ad if that ad
 * is recent and allowed, or asks AdLoader to load one. Its static counters are shared with Act,
 * which loads and saves them in preferences.
 */
package net.gardera.ConvertL;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.z_2;

import com.google.android.gms.internal.ads.D6;

import java.util.Date;

import app.consent.AdHolder;
import app.consent.AdLoader;
import app.consent.DoneCallback;

import app.lifecycle.ActivityLifecycleDispatcher;
import app.lifecycle.RemoteServiceHost;
import app.lifecycle.RemoteServiceProxy;

import measurement.MeasurementService;

import tasks.BackgroundTask;

public class adoload extends Application implements Application.ActivityLifecycleCallbacks,
        LifecycleObserver {

    public Activity currentActivity;
    public AdLoader adState;

    // Counters and flags shared with Act
    public static int resumeCount = 0;
    public static int adShowCount = 0;
    /**
     * A true value blocks showing the cached ad in onMoveToForeground.
     */
    public static boolean adShowing = false;

    // Initialize when app instance is created
    @Override
    public final void onCreate() {
        super.onCreate();
        this.registerActivityLifecycleCallbacks(this);
        // Every activity event goes to the measurement service through one worker thread.
        RemoteServiceHost host = new RemoteServiceHost();
        host.service = new RemoteServiceProxy(new MeasurementService());
        this.registerActivityLifecycleCallbacks(new ActivityLifecycleDispatcher(host));

        // Runs on its own thread so onCreate does not wait for it.
        new Thread(new BackgroundTask(2, this))
                .start();
        z_2.p.m.a(this);
        // Initialize AdState
        AdLoader loader = new AdLoader();
        loader.loadTime = 0L;
        loader.ad = null;
        loader.loading = false;
        loader.shown = false;
        adState = loader;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle instanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Once an ad is marked shown, currentActivity stops following started activities and keeps
        // the one it held.
        if (adState.shown) {
            return;
        }
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        Activity target = currentActivity;
        DoneCallback onAdClosed = new DoneCallback();
        // Returns at once while the ad state is marked shown.
        if (adState.shown) {
            return;
        }

        // Show the cached ad if it is younger than four hours, otherwise load a new one
        if (adState.ad != null && (new Date().getTime() - adState.loadTime < 14400000)) {
            D6 adToShow = adState.ad;
            AdHolder fcc = new AdHolder(adState, onAdClosed, target);
            // The holder is attached before the show checks, so it is set even when the ad is not
            // shown.
            adToShow.b.h = fcc;
            // A fresh cached ad is kept, not reloaded, when adShowCount is 2 or more or adShowing
            // is set; the method returns either way.
            if (adShowCount < 2 && !adShowing) {
                adState.shown = true;
                adToShow.b(target);
            }
            return;
        }

        // Reached only when there is no cached ad or it is four hours old or older.
        adState.load(target);
    }
}
