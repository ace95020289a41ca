package com.eldevan.air.search.search.v2

import android.content.ComponentCallbacks
import com.eldevan.mountainview.locale.HopperLocaleReader
import org.koin.android.ext.android.getKoin

/**
 * A [HopperLocaleReader] injection that injects a [HopperLocaleReader] for [AirLocationSearchFragment].
 */
class LocaleReaderInjection(private val callbacks: ComponentCallbacks): () -> Any {
    override fun invoke(): Any {
        // Resolved from the root scope on each call, so it does not depend on any fragment scope.
        return callbacks.getKoin().rootScope.get<HopperLocaleReader>()
    }
}
