/*
 * Background thread that waits SPLASH_DELAY_MS (3 s) and then finishes the activity on the UI
 * thread.
 */
package threads;

import android.app.Activity;

public class SplashDelayThread extends Thread {
    public static final long SPLASH_DELAY_MS = 3000;

    private final Activity activity;

    public SplashDelayThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An interrupt ends the wait early and skips finish.
        try {
            Thread.sleep(SPLASH_DELAY_MS);
            activity.runOnUiThread(activity::finish);
        } catch (InterruptedException ignored) {
        }
    }
}
