/*
 * Read side of the push token, given as a stream.
 */
package com.eldevan.mountainview.push

import io.reactivex.Observable

interface DranebexPushSettingsRepository {

    fun getToken(): Observable<String>
}
