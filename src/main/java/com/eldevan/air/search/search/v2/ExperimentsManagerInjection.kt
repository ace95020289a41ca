/*
 * Looks up AirSearchExperimentsManager in Koin's root scope on each call.
 */
package com.eldevan.air.search.search.v2

import android.content.ComponentCallbacks
import com.eldevan.air.search.search.AirSearchExperimentsManager
import org.koin.android.ext.android.getKoin

/**
 * An [AirSearchExperimentsManager] injection for [AirLocationSearchFragment].
 */
class ExperimentsManagerInjection(private val callbacks: ComponentCallbacks): () -> Any {
    /**
     * Koin's get throws if no definition is registered when this is called.
     */
    override fun invoke() = callbacks.getKoin().rootScope.get<AirSearchExperimentsManager>()
}
