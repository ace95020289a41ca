package com.eldevan.navigation.deeplinking

import android.content.Context
import android.content.Intent

/**
 * Takes a broadcast that a screen's scope registered it for.
 */
interface BroadcastHandler {
    fun handleBroadcast(activity: Context, intent: Intent)
}
