/*
 * Fetches an Observable from Koin's root scope on each call.
 */
package com.eldevan.air.search.search.v2

import android.content.ComponentCallbacks
import io.reactivex.Observable
import org.koin.android.ext.android.getKoin

/**
 * An [Observable] injection for [AirLocationSearchFragment].
 */
class ObservableInjection(private val callbacks: ComponentCallbacks): () -> Any {
    override fun invoke(): Any {
        // Koin matches by class, so any Observable definition fits here.
        return callbacks.getKoin().rootScope.get<Observable<*>>()
    }
}
