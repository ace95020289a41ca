/*
 * Fallback for loading preferences: a client HTTP error caused by a 404 uploads the local
 * preferences instead; every other error is re-emitted unchanged.
 */
package com.eldevan.mountainview.utils.settings

import com.eldevan.error.HttpClientException

import retrofit2.HttpException

import rx.Observable
import rx.functions.Func1

class PreferencesFallbackFunc(private val settings: HopperSettings) : Func1<Throwable, Observable<UserPreferences>> {
    override fun call(error: Throwable): Observable<UserPreferences> {
        return if (error is HttpClientException) {
            error.cause?.let {
                if (it is HttpException && it.code() == 404) {
                    return settings.putPreferences()
                }
            }
            Observable.error(error)
        } else {
            Observable.error(error)
        }
    }
}
