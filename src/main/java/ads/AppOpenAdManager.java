/*
 * Holds at most one app open ad: loadAd requests one unless a load is pending or an ad is already
 * held, and the load callback stores it and raises AdFlags.canShowAd. Whoever shows the ad sets
 * isShowingAd, and the content callback clears both fields, which is what lets the next loadAd go
 * ahead.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenAdManager {
    /** Google's app open test ad unit. */
    public static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

    public AppOpenAd appOpenAd;
    public boolean isShowingAd;
    private boolean isLoadingAd;

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void loadAd(Context context) {
        // A call while loading, or while an ad is held, returns at once, so requests never overlap
        // and a held ad is never replaced.
        if (isLoadingAd || isAdAvailable()) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
                AdFlags.canShowAd = true;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure only clears the loading flag, so the next loadAd call retries;
                // canShowAd keeps its value.
                isLoadingAd = false;
            }
        });
    }
}
