/*
 * Try Again handler: closes the current dialog, then makes the network receiver re-check by
 * handing it a fresh CONNECTIVITY_ACTION intent, as if the system had sent one.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.pelmevik.Fabrication_Weight_Calculator.MyServices.NetworkBroadcast;

import dialog.AppDialog;

public class TryAgainClickListener implements View.OnClickListener {
    private final NetworkBroadcast networkBroadcast;
    private final Context context;
    private final AppDialog dialog;

    public TryAgainClickListener(NetworkBroadcast networkBroadcast, Context context, AppDialog dialog) {
        this.networkBroadcast = networkBroadcast;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first keeps the old dialog from staying up beside any new one the receiver
        // opens while still offline.
        dialog.dismiss();
        networkBroadcast.onReceive(context, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
