/*
 * Forwards process lifecycle events to MyApplicationControls. Only ON_START reaches the receiver,
 * as onMoveToForeground, and every other event is dropped.
 */
package com.pelmevik.Fabrication_Weight_Calculator.MyApplication;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to {@link MyApplicationControls}.
 */
public class MyApplicationControls_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Fixed at construction, and all dispatch goes to this one instance.
     */
    public final MyApplicationControls mReceiver;

    public MyApplicationControls_LifecycleAdapter(MyApplicationControls receiver) {
        this.mReceiver = receiver;
    }


    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;

        // The receiver has no any-event handler, so onAny passes return at once.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // The logger makes sure the method is called only once per event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            return;
        }
    }


}
