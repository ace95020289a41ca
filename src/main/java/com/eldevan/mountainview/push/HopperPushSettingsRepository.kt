package com.eldevan.mountainview.push

import io.reactivex.Observable

/**
 * Gives read access to the stored push token as a stream.
 */
interface HopperPushSettingsRepository {

    fun getToken(): Observable<String>

    /**
     * Records whether the current token has been registered with the server.
     */
    fun updateTokenSent(sent: Boolean)
}
