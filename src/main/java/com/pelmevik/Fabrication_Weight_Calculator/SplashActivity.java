/*
 * Shows the splash layout full-screen and launches a SplashDelayThread that is handed this
 * activity. A SplashHelper is started on creation and again on every resume, and stopped on stop.
 */
package com.pelmevik.Fabrication_Weight_Calculator;

import threads.SplashDelayThread;

import helpers.SplashHelper;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public SplashHelper splashHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashHelper = new SplashHelper(this);
        splashHelper.start();

        // The fullscreen flag is added on the window, hiding the status bar over the splash
        // layout.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new SplashDelayThread(this).start();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Android calls onResume after onCreate.
        splashHelper.start();
    }

    @Override
    public final void onStop() {
        super.onStop();

        if(splashHelper != null)
            this.splashHelper.stop();
    }
}
