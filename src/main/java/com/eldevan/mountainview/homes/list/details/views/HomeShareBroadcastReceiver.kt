/*
 * Forwards each received broadcast intent to a controller; the context is not passed on.
 */
package com.eldevan.mountainview.homes.list.details.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HomeShareBroadcastReceiver : BroadcastReceiver() {
    /**
     * Created on first use, so each receiver instance builds at most one controller.
     */
    private val homeShareBRC by lazy { HomeShareBroadcastReceiverController() }

    override fun onReceive(context: Context, intent: Intent) {
        homeShareBRC.onReceive(intent)
    }
}
