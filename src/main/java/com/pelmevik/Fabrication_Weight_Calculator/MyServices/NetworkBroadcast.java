package com.pelmevik.Fabrication_Weight_Calculator.MyServices;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.pelmevik.Fabrication_Weight_Calculator.R;

import dialog.AppDialog;
import dialog.DialogBuilder;

import ui.TryAgainClickListener;

/**
 *
 * BroadcastReceiver that shows a dialog when no internet connection is available.
 */
@SuppressWarnings("deprecation")
public class NetworkBroadcast extends BroadcastReceiver {
    public static final int noFlags = 0;

    /**
     * Called when the BroadcastReceiver is receiving an Intent broadcast.
     *
     * @param context The Context in which the receiver is running.
     * @param intent  The Intent being received.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any exception is printed and swallowed, so a failure here never escapes onReceive.
        try {

            if (isInternetAvailable(context)) {
                Log.d("Internet Connection", "Internet Connecton is Available");
            } else {
                // Create a new AlertDialog with a custom view
                final LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.network_alert_notification, null, false);

                Button tryAgain = ViewBindings.findChildViewById(view,
                        R.id.btnTryAgain);
                // This fails fast with the resource name when the layout has no btnTryAgain. The
                // exception is caught below and only printed.
                if (tryAgain == null) {
                    String resourceName = view.getResources().getResourceName(R.id.btnTryAgain);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The layout root must be a LinearLayout. Otherwise this cast throws, and that is
                // caught below as well.
                LinearLayout rootView = (LinearLayout) view;

                DialogBuilder builder = new DialogBuilder(context);
                builder.params.view = rootView;

                // Back press and outside taps do not close the dialog. Try Again is the only
                // control wired here.
                builder.setCancelable(false);

                AppDialog alertDialog = builder.create();
                alertDialog.show();

                // The listener gets the receiver, context and dialog, so it can act on this
                // dialog.
                tryAgain.setOnClickListener(new TryAgainClickListener(this, context, alertDialog));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Check internet is available or not.
     *
     * @param context The Context in which the receiver is running.
     * @return true if a mobile or wifi connection is available
     */
    public static boolean isInternetAvailable(Context context) {
        // This stays false on any exception or missing network info.
        boolean isInternetAvailable = false;
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // There must be an active network that is connected or connecting before the per-type
            // checks run.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                final NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                final NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

                // Mobile is checked first, and wifi only when mobile is absent or down. An active
                // network of any other type yields false.
                if (mobile != null && mobile.isConnectedOrConnecting()) {
                    isInternetAvailable = true;
                } else if (wifi != null) {
                    isInternetAvailable = wifi.isConnectedOrConnecting();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isInternetAvailable;
    }
}
