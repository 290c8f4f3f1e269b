/*
 * Ends an app open ad's full-screen phase: dismissal and a failed show both drop the held ad,
 * clear the manager's showing flag and schedule the next load through the limiter's delay.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import util.Limiter;

public class AppOpenAdContentCallback extends FullScreenContentCallback {
    private final AppOpenAdManager appOpenAdManager;
    private final Limiter limiter;
    private final Activity activity;

    public AppOpenAdContentCallback(AppOpenAdManager appOpenAdManager, Limiter limiter, Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.limiter = limiter;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissal is treated as a failed show with no error, so both paths reset the same way.
        onAdFailedToShowFullScreenContent(null);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        // The reload is delayed, not immediate, and uses the stored activity as its Context.
        limiter.run(() -> appOpenAdManager.loadAd(activity));
    }
}
