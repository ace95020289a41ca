/*
 * Stores the customer's tracking token, its verified flag and the push device token in one private
 * preferences file, and reads each property from the file on every access. Writes use apply, so
 * they take effect in memory at once and reach disk later; reset drops both customer keys in one
 * edit while the device token outlives it.
 */
package com.dranebex.core.utils.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's stored state: the customer's tracking token and whether it is verified, and the push device token.
 */
internal class KusSharedPreferences(context: Context) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    var trackingToken: String?
        get() = preferences.getString(KEY_TRACKING_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_TRACKING_TOKEN, value).apply()

    /**
     * Three states: null when the key was never written or was removed, otherwise the stored true
     * or false; setting null removes the key instead of storing false.
     */
    var tokenVerified: Boolean?
        get() = if (preferences.contains(KEY_TOKEN_VERIFIED)) preferences.getBoolean(KEY_TOKEN_VERIFIED, false) else null
        set(value) {
            if (value == null) {
                preferences.edit().remove(KEY_TOKEN_VERIFIED).apply()
            } else {
                preferences.edit().putBoolean(KEY_TOKEN_VERIFIED, value).apply()
            }
        }

    val deviceToken: String?
        get() = preferences.getString(KEY_DEVICE_TOKEN, null)

    fun setNewDeviceToken(token: String) {
        preferences.edit().putString(KEY_DEVICE_TOKEN, token).apply()
    }

    /**
     * Forgets the customer; the device token stays.
     */
    fun reset() {
        preferences.edit().remove(KEY_TRACKING_TOKEN).remove(KEY_TOKEN_VERIFIED).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "dranebex_preferences"
        const val KEY_TRACKING_TOKEN = "tracking_token"
        const val KEY_TOKEN_VERIFIED = "token_verified"
        const val KEY_DEVICE_TOKEN = "device_token"
    }
}
