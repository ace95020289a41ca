/*
 * Keeps the push token and a sent flag in SharedPreferences, letting all three token interfaces
 * share one stored key.
 */
package com.eldevan.mountainview.push

import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Observable

class PushSettingsRepository(val preferences: SharedPreferences) : HopperPushSettingsRepository, DranebexPushSettingsRepository, FcmPushSettingsRepository {

    private val tokenDelegate: Lazy<Preference<String>> = lazy {
        RxSharedPreferences.create(preferences)
            .getString("com.eldevan.mountainview.push.token", "")
    }
    private val token: Lazy<Observable<String>> = lazy {
        tokenDelegate.value
            .asObservable()
            .filter { it.isNotBlank() }
    }

    override fun getToken(): Observable<String> = token.value

    /**
     * True once the key exists in preferences, whether or not the saved value is blank.
     */
    override fun hasToken() = tokenDelegate.value.isSet

    override fun saveToken(token: String) {
        tokenDelegate.value.set(token)
    }

    override fun updateTokenSent(sent: Boolean) {
        preferences.edit().putBoolean("com.eldevan.mountainview.push.token_sent", sent).apply()
    }
}
