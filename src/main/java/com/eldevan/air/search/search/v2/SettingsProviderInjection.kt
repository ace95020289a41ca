/*
 * Looks up the AirLocationSearchSettingsProvider in Koin's root scope each time it is invoked.
 */
package com.eldevan.air.search.search.v2

import android.content.ComponentCallbacks
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import org.koin.android.ext.android.getKoin

/**
 * A [AirLocationSearchSettingsProvider] injection for [AirLocationSearchFragment].
 */
class SettingsProviderInjection(private val callbacks: ComponentCallbacks): () -> Any {
    override fun invoke(): Any {
        // Each call repeats the lookup; whether the instance is reused depends on the Koin
        // definition.
        return callbacks.getKoin().rootScope.get<AirLocationSearchSettingsProvider>()
    }
}
