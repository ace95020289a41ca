/*
 * Keeps flags for three frequent-flyer prompts (awareness banner, new label and flight list popup)
 * in a private SharedPreferences file. Each getter returns false until its setter has written
 * true. Writes go through apply(), so they are saved in the background and not committed before
 * the call returns. Only the flight list popup flag has an overload that can reset it to false.
 */
package com.eldevan.mountainview.settings

import android.content.Context
import android.content.SharedPreferences
import com.eldevan.air.travelers.FrequentFlyerSettingsProvider
import com.eldevan.mountainview.MountainViewApplication

class FrequentFlyerSettingsProviderImpl : FrequentFlyerSettingsProvider {

    val preferences: SharedPreferences

    init {
        // The file is opened from the application context during init, so that context must
        // already be available when this class is constructed.
        preferences = MountainViewApplication.context.getSharedPreferences("com.eldevan.mountainview.booking.passengers.frequentflyer", Context.MODE_PRIVATE)
    }

    override fun getHasShownAwarenessBanner(): Boolean =
        preferences.getBoolean("FREQUENT_FLYER_AWARENESS_BANNER_SHOWN", false)

    override fun setHasShownAwarenessBanner() {
        val editor = preferences.edit()
        editor.putBoolean("FREQUENT_FLYER_AWARENESS_BANNER_SHOWN", true)
        editor.apply()
    }

    override fun getHasShownAwarenessNewLabel(): Boolean =
        preferences.getBoolean("FREQUENT_FLYER_AWARENESS_NEW_LABEL_SHOWN", false)

    override fun setHasShownAwarenessNewLabel() {
        val editor = preferences.edit()
        editor.putBoolean("FREQUENT_FLYER_AWARENESS_NEW_LABEL_SHOWN", true)
        editor.apply()
    }

    override fun getHasShownFlightListPopup(): Boolean =
        preferences.getBoolean("FREQUENT_FLYER_FLIGHT_LIST_POPUP_SHOWN", false)

    /**
     * This no-argument form always writes true; use the overload below to clear the flag.
     */
    override fun setHasShownFlightListPopup() {
        val editor = preferences.edit()
        editor.putBoolean("FREQUENT_FLYER_FLIGHT_LIST_POPUP_SHOWN", true)
        editor.apply()
    }

    /**
     * Sets the flight list popup flag either way; false lets the popup show again.
     */
    fun setHasShownFlightListPopup(shown: Boolean) {
        preferences.edit().putBoolean("FREQUENT_FLYER_FLIGHT_LIST_POPUP_SHOWN", shown).apply()
    }
}
