package com.eldevan.mountainview.store

import android.content.Context
import android.content.SharedPreferences

class AppStateStore(context: Context) {
    /**
     * The preferences file opens on first access; renaming it abandons previously stored state.
     */
    val sharedPreferences: SharedPreferences by lazy { context.getSharedPreferences("com.eldevan.mountainview.prefs.appstate.v2", Context.MODE_PRIVATE) }

    /**
     * Stores whether the next app-state sync must ask for a first-launch sync.
     */
    fun updateNeedToSyncFirstLaunch(needToSync: Boolean) {
        sharedPreferences.edit().putBoolean("com.eldevan.mountainview.prefs.appstate.v2.needtosyncfirstlaunch", needToSync).apply()
    }

    /**
     * Records that a user signed in on this device.
     */
    fun trackUserLogin() {
        sharedPreferences.edit().putBoolean("com.eldevan.mountainview.prefs.appstate.v2.userloggedin", true).apply()
    }
}
