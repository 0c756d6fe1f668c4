/*
 * Tests the application class adoload and its helpers: when the app-open ad loads and shows, which
 * lifecycle codes reach the measurement service, and the mediation close callback.
 * MeasurementService.events is a static list of recorded calls, each an Object[] holding the code
 * first and the activity second. codesOf reads those codes per activity, and waitFor gives them
 * time to arrive.
 */
package net.gardera.ConvertL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import app.consent.AdLoader;
import app.consent.DispatchAdapter;
import app.lifecycle.ActivityEventTask;
import app.lifecycle.ActivityLifecycleDispatcher;
import app.lifecycle.RemoteServiceHost;
import app.lifecycle.RemoteServiceProxy;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.Ar;
import com.google.android.gms.internal.ads.D6;
import com.google.android.gms.internal.ads.pb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import measurement.MeasurementService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs of the application, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static adoload app() {
        return (adoload) RuntimeEnvironment.getApplication();
    }

    /**
     * Matching by identity means only events for this very activity count, whatever earlier tests
     * left in the shared list.
     */
    private static List<Integer> codesOf(Object activity) {
        List<Integer> codes = new ArrayList<>();
        for (Object[] event : MeasurementService.events) {
            if (event[1] == activity) {
                codes.add((Integer) event[0]);
            }
        }
        return codes;
    }

    /**
     * Polls up to 500 times, 10 ms apart, so about five seconds in all; on timeout it returns
     * quietly, and the assertions after it fail instead.
     */
    private static void waitFor(Object activity, int count) throws InterruptedException {
        for (int i = 0; i < 500 && codesOf(activity).size() < count; i++) {
            Thread.sleep(10);
        }
    }

    /**
     * With rvc 5 stored, setup's resume is the sixth, enough for the loader. The first start loads
     * the ad without showing it, and stopping and starting again brings the app back to the
     * foreground, which shows it.
     */
    @Test
    public void appOpenAdLoadsThenShowsOnNextForeground() {
        app().getSharedPreferences("Act", 0).edit().putInt("rvc", 5).commit();
        ActivityController<Act> controller = Robolectric.buildActivity(Act.class).setup();
        assertNotNull(app().adState.ad);
        assertFalse(app().adState.shown);
        controller.pause().stop().start();
        assertTrue(app().adState.shown);
        assertSame(controller.get(), app().currentActivity);
    }

    /**
     * A load is refused when resumeCount is 4, when adShowCount is 3 (2 is allowed), or when a
     * load is marked as running. A loaded ad is kept until it is aged by 14400000 ms, four hours,
     * and the next call then replaces it.
     */
    @Test
    public void adLoaderLoadsOnlyWhenAllowedAndKeepsFreshAd() {
        AdLoader loader = app().adState;
        adoload.resumeCount = 4;
        loader.load(app());
        assertNull(loader.ad);
        adoload.resumeCount = 5;
        adoload.adShowCount = 3;
        loader.load(app());
        assertNull(loader.ad);
        adoload.adShowCount = 2;
        loader.loading = true;
        loader.load(app());
        assertNull(loader.ad);
        loader.loading = false;
        loader.load(app());
        D6 first = loader.ad;
        assertNotNull(first);
        loader.load(app());
        assertSame(first, loader.ad);
        loader.loadTime -= 14400000L;
        loader.load(app());
        assertNotSame(first, loader.ad);
    }

    /**
     * Showing needs adShowCount 0 and no ad already showing, so 2 blocks it even though loading
     * allows 2. An ad four hours old is replaced rather than shown, and the new one shows on the
     * following foreground. Once an ad has been shown, aging it no longer replaces it.
     */
    @Test
    public void moveToForegroundShowsOnlyFreshAdsWhileAllowed() {
        adoload app = app();
        adoload.resumeCount = 5;
        D6 fresh = new D6();
        app.adState.ad = fresh;
        app.adState.loadTime = System.currentTimeMillis();
        adoload.adShowCount = 2;
        app.onMoveToForeground();
        assertFalse(app.adState.shown);
        assertSame(fresh, app.adState.ad);
        adoload.adShowCount = 0;
        adoload.adShowing = true;
        app.onMoveToForeground();
        assertFalse(app.adState.shown);
        adoload.adShowing = false;
        app.adState.loadTime -= 14400000L;
        app.onMoveToForeground();
        assertNotSame(fresh, app.adState.ad);
        assertFalse(app.adState.shown);
        app.onMoveToForeground();
        assertTrue(app.adState.shown);
        D6 shownAd = app.adState.ad;
        app.adState.loadTime -= 14400000L;
        app.onMoveToForeground();
        assertSame(shownAd, app.adState.ad);
    }

    @Test
    public void lifecycleEventsReachMeasurementServiceAndSaveStateMerges() throws InterruptedException {
        // Create, start, resume, pause and stop give codes 27, 25, 30, 29 and 26, and saving then
        // sends 31.
        ActivityController<Act> controller = Robolectric.buildActivity(Act.class).create().start().resume().pause().stop();
        Act act = controller.get();
        waitFor(act, 5);
        Bundle out = new Bundle();
        // Saving is retried up to five times because out only gains the service's keys when its
        // answer comes back in time.
        for (int i = 0; i < 5 && !out.containsKey("event27"); i++) {
            controller.saveInstanceState(out);
        }
        assertEquals(Arrays.asList(27, 25, 30, 29, 26, 31), codesOf(act).subList(0, 6));
        assertTrue(out.containsKey("event27"));
        assertTrue(out.containsKey("event26"));
    }

    /**
     * Tasks run directly on the test thread here, so nothing needs waiting for. Types 0 to 3 give
     * the start-to-stop codes, and 4 and 5 both give 28. With the service null, a task sends
     * nothing and does not throw, and saving leaves the Bundle with only its own key.
     */
    @Test
    public void eventTasksSendTheirCodesAndSurviveMissingService() throws InterruptedException {
        RemoteServiceHost host = new RemoteServiceHost();
        host.service = new RemoteServiceProxy(new MeasurementService());
        ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(host);
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        for (int type = 0; type <= 5; type++) {
            new ActivityEventTask(dispatcher, activity, type).run();
        }
        assertEquals(Arrays.asList(25, 30, 29, 26, 28, 28), codesOf(activity));
        host.service = null;
        new ActivityEventTask(dispatcher, activity, 0).run();
        Bundle out = new Bundle();
        out.putString("kept", "yes");
        dispatcher.onActivitySaveInstanceState(activity, out);
        assertEquals(6, codesOf(activity).size());
        assertEquals(1, out.size());
    }

    /**
     * The first p() must call the listener's i callback once. The second p(), whose callback
     * throws RemoteException, must return normally, which the test shows just by finishing.
     */
    @Test
    public void mediationCloseReachesRemoteListenerAndSwallowsRemoteErrors() {
        Ar listener = new Ar();
        int[] closed = {0};
        listener.i = (pb) () -> closed[0]++;
        new DispatchAdapter(new AbstractAdViewAdapter() { }, listener).p();
        assertEquals(1, closed[0]);
        listener.i = (pb) () -> {
            throw new RemoteException("gone");
        };
        new DispatchAdapter(new AbstractAdViewAdapter() { }, listener).p();
    }
}
