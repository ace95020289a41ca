/*
 * Base fragment for authentication steps; it adopts the host context as its delegate on attach and
 * logs and rethrows when the cast fails.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.util.Log;

public abstract class AuthenticationFlowFragment<D extends AuthenticationFlowDelegate> extends FlowFragment<D> {

  private static String TAG = "AuthenticationFlowFragment";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Because D is erased, this cast checks only against AuthenticationFlowDelegate.
            delegate = (D) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "Attempting to attach to a context which is not a valid delegate.");
            throw e;
        }
    }
}
