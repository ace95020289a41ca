package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import android.content.Context
import com.eldevan.mountainview.MountainViewApplication

/**
 * Flags kept in the app's shared preferences under their own names.
 */
enum class BooleanPref {
    rateAppRequestSuggested,
}

/**
 * Writes flags to the app's shared preferences; apply() stores them in the background.
 */
object PreferenceStore {
    private const val PREFERENCES_NAME = "com.eldevan.mountainview.prefs"

    fun set(pref: BooleanPref, value: Boolean) {
        MountainViewApplication.context
            .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(pref.name, value)
            .apply()
    }
}
