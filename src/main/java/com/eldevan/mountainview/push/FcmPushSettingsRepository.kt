/*
 * Stores the push token and reports whether one is stored.
 */
package com.eldevan.mountainview.push

interface FcmPushSettingsRepository {
    fun saveToken(token: String)
    fun hasToken(): Boolean
}
