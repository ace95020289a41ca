package com.eldevan.mountainview.store

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.mountainview.models.v2.Announcement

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

    /**
     * Whether a user signed in on this device, as recorded by trackUserLogin.
     */
    fun hasUserLoggedInRecently(): Boolean =
        sharedPreferences.getBoolean("com.eldevan.mountainview.prefs.appstate.v2.userloggedin", false)

    fun hasSeenAnnouncement(key: Announcement.AnnouncementKey): Boolean =
        sharedPreferences.getBoolean("com.eldevan.mountainview.prefs.appstate.v2.announcement.$key", false)

    fun updateHasSeenAnnouncement(key: Announcement.AnnouncementKey, seen: Boolean) {
        sharedPreferences.edit().putBoolean("com.eldevan.mountainview.prefs.appstate.v2.announcement.$key", seen).apply()
    }
}
