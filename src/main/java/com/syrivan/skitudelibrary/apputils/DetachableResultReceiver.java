/*
 * Passes each result, delivered on the given Handler's thread, to whichever Receiver is set at the
 * moment it arrives.
 */
package com.syrivan.skitudelibrary.apputils;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.util.Log;

/**
 * ResultReceiver that can be handed over in a Bundle and whose listener can be attached and
 * detached as screens come and go. Results sent while no listener is attached are dropped.
 */
public class DetachableResultReceiver extends ResultReceiver {
    private static final String TAG = "DetachableResultReceiver";

    /**
     * Null while detached; setReceiver(null) detaches, and results arriving then are logged and
     * lost.
     */
    private Receiver mReceiver;

    public DetachableResultReceiver(Handler handler) {
        super(handler);
    }

    public void setReceiver(Receiver receiver) {
        mReceiver = receiver;
    }

    public interface Receiver {
        void onReceiveResult(int resultCode, Bundle resultData);
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        // The listener is read when the result arrives, not when it was sent, so a listener
        // attached later gets every result arriving after that.
        if (mReceiver != null) {
            mReceiver.onReceiveResult(resultCode, resultData);
        } else {
            Log.w(TAG, "Dropping result on floor for code " + resultCode + ": " + resultData);
        }
    }
}
