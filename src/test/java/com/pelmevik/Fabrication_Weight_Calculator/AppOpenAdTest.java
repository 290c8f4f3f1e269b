/*
 * Robolectric checks of the app open ad cycle against the ad stubs, where each load succeeds on
 * the next main-looper turn and each show reports a dismissal the same way.
 */
package com.pelmevik.Fabrication_Weight_Calculator;

import static androidx.lifecycle.Lifecycle.Event.*;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import ads.AdFlags;
import androidx.lifecycle.*;

import com.pelmevik.Fabrication_Weight_Calculator.MyApplication.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    private final MyApplicationControls app = (MyApplicationControls) RuntimeEnvironment.getApplication();

    @Test
    public void returnToForegroundShowsTheAdOnceThenLoadsTheNextAfter20s() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Running the posted stub load fills the manager and raises canShowAd.
        idleMainLooper();
        var ads = app.appOpenAdManager;
        assertTrue(ads.isAdAvailable() && AdFlags.canShowAd && !ads.isShowingAd);

        splash.pause().stop();
        idleMainLooper(1, SECONDS);
        // Returning after a second in the background shows the ad and uses up canShowAd.
        splash.restart().resume();
        assertTrue(!AdFlags.canShowAd && ads.isShowingAd);
        // A second splash that only starts and stops must not replace currentActivity.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop();
        assertSame(splash.get(), app.currentActivity);

        // ProcessLifecycleOwner is static: end in the background.
        splash.pause().stop();
        // Running the stub's posted dismissal makes the callback drop the ad.
        idleMainLooper();
        assertFalse(ads.isShowingAd || ads.isAdAvailable());
        idleMainLooper(19, SECONDS);
        assertFalse(ads.isAdAvailable());
        // The 20th second reaches the limiter's delayed reload.
        idleMainLooper(1, SECONDS);
        AdFlags.canShowAd = false;
        // With canShowAd forced off, moving to the foreground must leave the new ad unshown.
        app.onMoveToForeground();
        assertTrue(ads.isAdAvailable() && !ads.isShowingAd);
    }

    @Test
    public void adapterCallsOnMoveToForegroundOnceForOnStartAlone() {
        var adapter = new MyApplicationControls_LifecycleAdapter(app);
        MethodCallsLogger logger = new MethodCallsLogger();
        // The onAny pass must not run the ON_START handler, and the shared logger refuses the
        // second call, so exactly one log line remains.
        adapter.callMethods(null, ON_START, true, null);
        adapter.callMethods(null, ON_START, false, logger);
        adapter.callMethods(null, ON_START, false, logger);
        assertEquals(1, ShadowLog.getLogsForTag("AppOpenAdManager").size());
    }
}
