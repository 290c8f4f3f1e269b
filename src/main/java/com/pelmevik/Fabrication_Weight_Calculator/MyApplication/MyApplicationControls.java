/*
 * Shows an app open ad whenever the whole app comes to the foreground. The application registers
 * itself both for per-activity callbacks and as a process lifecycle observer. onActivityStarted
 * tracks which activity an ad would be loaded for or shown over. onMoveToForeground runs on each
 * process start and either does nothing, requests a load, or shows the ad once when
 * AdFlags.canShowAd allows it.
 */
package com.pelmevik.Fabrication_Weight_Calculator.MyApplication;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import ads.AdFlags;
import ads.AppOpenAdContentCallback;
import ads.AppOpenAdManager;

import util.Limiter;

public class MyApplicationControls extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Stays null until the first onActivityStarted, and it is the activity handed to both loadAd
     * and show.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // The three branches are checked in order: a showing ad blocks everything, then a missing
        // ad triggers a load, and only a loaded, idle ad reaches show.
        if (appOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
        } else if (!appOpenAdManager.isAdAvailable()) {
            // No ad loaded yet: request one for the next time.
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            appOpenAdManager.loadAd(currentActivity);
        } else {
            // Show the ad when the app moves to foreground.
            Log.d("AppOpenAdManager", "Will show ad.");
            // The content callback is attached before show so it is already in place when the ad
            // appears.
            appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenAdContentCallback(appOpenAdManager, new Limiter(20), currentActivity));
            // Mirrors the flag, so when showing is disallowed isShowingAd stays false and activity
            // tracking keeps running.
            appOpenAdManager.isShowingAd = AdFlags.canShowAd;
            if (AdFlags.canShowAd) {
                appOpenAdManager.appOpenAd.show(currentActivity);
                // Clearing the flag after showing stops the next foreground event from showing
                // again until canShowAd is set true once more.
                AdFlags.canShowAd = false;
            }
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            // Skipped while an ad is up, so an activity started during the ad does not replace the
            // tracked one.
            currentActivity = activity;
        }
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
}
