package com.eldevan.mountainview.lodging.db

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.mountainview.lodging.manager.booking.SessionPrefs
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamRepository

/**
 * Keeps the session id in app-private SharedPreferences.
 */
class LodgingSettings(context: Context, internal val teamBuyRepository: TeamBuyTeamRepository) : SessionPrefs {

    internal val sharedPref: SharedPreferences = context.getSharedPreferences("lodging-settings-prefs", Context.MODE_PRIVATE)

    override fun persistSessionId(sessionId: String?) {
        with(sharedPref.edit()) {
            // Passing null removes the key.
            putString("session-prefs", sessionId)
            // apply updates memory at once and writes to disk later, so an immediate retrieve sees
            // the value.
            apply()
        }
    }

    /**
     * Whether the room gallery already showed its comparable-pictures toast, so it shows only once.
     */
    var isImageGalleryFallbackToastDisplayed: Boolean
        get() = sharedPref.getBoolean("image-gallery-fallback-toast-displayed", false)
        set(value) = sharedPref.edit().putBoolean("image-gallery-fallback-toast-displayed", value).apply()

    /**
     * Whether the hotel details screen already showed its auto-watch tooltip, so it shows only once.
     */
    var isAutoWatchTooltipShown: Boolean
        get() = sharedPref.getBoolean("auto-watch-tooltip-shown", false)
        set(value) = sharedPref.edit().putBoolean("auto-watch-tooltip-shown", value).apply()

    override fun retrieveSessionId(): String? {
        return sharedPref.getString("session-prefs", null)
    }
}
