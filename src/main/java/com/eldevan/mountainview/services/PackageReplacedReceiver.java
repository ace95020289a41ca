/*
 * Handles any broadcast it receives by writing one debug log line; it does no other work and keeps
 * no state.
 */
package com.eldevan.mountainview.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PackageReplacedReceiver extends BroadcastReceiver {
    private static String Tag="PackageReplacedReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(Tag, "Hopper upgraded");
    }


}
