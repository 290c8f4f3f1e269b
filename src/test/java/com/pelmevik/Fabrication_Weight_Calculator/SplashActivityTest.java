/*
 * Robolectric checks of SplashActivity: the full-screen title screen that closes itself after the
 * delay thread, the offline dialog and its Try Again loop, receiver removal on stop, and the
 * internet test in NetworkBroadcast. Each test drives a shadow connectivity manager to set the
 * network state it needs.
 */
package com.pelmevik.Fabrication_Weight_Calculator;

import static android.net.ConnectivityManager.*;
import static android.net.NetworkInfo.DetailedState.*;
import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static com.pelmevik.Fabrication_Weight_Calculator.MyServices.NetworkBroadcast.isInternetAvailable;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Dialog;
import android.content.*;
import android.net.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import threads.SplashDelayThread;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowConnectivityManager network = shadowOf(app.getSystemService(ConnectivityManager.class));
    /**
     * JUnit creates a new instance per test, so each test starts with its own resumed splash.
     */
    private final ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();

    @Test
    public void opensFullScreenAndFinishesAfterTheDelay() throws InterruptedException {
        SplashActivity activity = splash.get();
        assertNotEquals(0, activity.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
        assertEquals(app.getString(R.string.app_name), ((TextView) shadowOf(activity).getContentView()).getText());
        assertFalse(activity.isFinishing());
        // Joining every SplashDelayThread waits out its real 3 s sleep; finish is then queued on
        // the main looper, and only idling runs it.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof SplashDelayThread) {
                thread.join();
            }
        }
        idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsOneFixedDialogThatTryAgainRenews() {
        // No active network reads as offline.
        network.setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        idleMainLooper();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        TextView tryAgain = dialog.findViewById(R.id.btnTryAgain);
        assertEquals("Try Again", tryAgain.getText());

        // Still offline, the click closes this dialog and the re-check opens a second one.
        tryAgain.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        network.setActiveNetworkInfo(info(TYPE_MOBILE, true));
        // Once online, the re-check closes the dialog without opening another.
        dialog.findViewById(R.id.btnTryAgain).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noDialogAfterOnStop() {
        // After stop the receiver is gone, so the offline broadcast must open nothing.
        splash.pause().stop();
        network.setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(CONNECTIVITY_ACTION));
        idleMainLooper();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void internetNeedsAnActiveConnectedMobileOrWifi() {
        // An active network that isn't connected doesn't count.
        network.setActiveNetworkInfo(info(TYPE_MOBILE, false));
        assertFalse(isInternetAvailable(app));
        network.setNetworkInfo(TYPE_MOBILE, info(TYPE_MOBILE, false));
        // Connected wifi as both the wifi entry and the active network gives true.
        network.setNetworkInfo(TYPE_WIFI, info(TYPE_WIFI, true));
        network.setActiveNetworkInfo(info(TYPE_WIFI, true));
        assertTrue(isInternetAvailable(app));
    }

    /**
     * Available NetworkInfo whose detailed state and connected flag follow one boolean; subtype 0.
     */
    private static NetworkInfo info(int type, boolean connected) {
        return ShadowNetworkInfo.newInstance(connected ? CONNECTED : DISCONNECTED, type, 0, true, connected);
    }
}
