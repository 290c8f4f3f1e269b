/*
 * Registers a NetworkBroadcast for connectivity changes on start and removes it on stop, tied to
 * one activity.
 */
package helpers;

import android.app.Activity;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.pelmevik.Fabrication_Weight_Calculator.MyServices.NetworkBroadcast;

public class SplashHelper {
    private final Activity activity;
    private final NetworkBroadcast networkBroadcast = new NetworkBroadcast();
    private boolean registered;

    public SplashHelper(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        // The flag keeps repeated start calls from registering the same receiver twice.
        if (!registered) {
            activity.registerReceiver(networkBroadcast, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), NetworkBroadcast.noFlags);
            registered = true;
        }
    }

    /**
     * Call only after start: unregisterReceiver throws IllegalArgumentException for a receiver
     * that isn't registered.
     */
    public void stop() {
        activity.unregisterReceiver(networkBroadcast);
        registered = false;
    }
}
