/*
 * Launches the app under Robolectric the way the launcher would and prints what appears: the first
 * screen's text, any open dialog's text, and whether the splash closed within about ten seconds of
 * polling.
 */
package com.pelmevik.Fabrication_Weight_Calculator;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;
import static org.robolectric.shadows.ShadowView.innerText;

import android.app.*;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start, no test: runs the app as Android would (-Dnetwork=off: offline). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        var app = RuntimeEnvironment.getApplication();
        // Offline mode clears the active network and sends the change as sticky, so a receiver
        // registered later still gets it at once.
        if ("off".equals(System.getProperty("network"))) {
            shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
            app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // The manifest's launcher entry picks the activity; with none, launch is null and the next
        // line fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("Screen: " + activity.getLocalClassName() + ": " + innerText(activity.getWindow().getDecorView())
                + (dialog != null && dialog.isShowing() ? "\nDialog: " + innerText(dialog.getWindow().getDecorView()) : ""));
        // Up to 100 rounds of 100 ms real time give the background delay thread time to finish,
        // and each idle runs what it posted.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            idleMainLooper();
        }
        System.out.println(activity.isFinishing() ? "Splash finished" : "Splash still up");
    }
}
