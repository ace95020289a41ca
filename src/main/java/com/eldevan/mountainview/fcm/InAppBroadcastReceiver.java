/*
 * Counts every broadcast it receives by adding one to the injected settings' total notification
 * count, then persists the settings at once.
 */
package com.eldevan.mountainview.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eldevan.mountainview.utils.settings.HopperSettings;

import org.koin.java.KoinJavaComponent;

public class InAppBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        HopperSettings settings = KoinJavaComponent.<HopperSettings>get(HopperSettings.class);
        settings.totalNotificationCount++;
        settings.persistData();
    }
}
