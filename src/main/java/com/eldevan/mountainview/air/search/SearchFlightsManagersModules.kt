/*
 * Koin module that builds a new AmenitiesManagerImpl each time an AmenitiesManager is requested.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.air.search.AmenitiesManager
import com.eldevan.air.search.AmenitiesManagerImpl
import com.eldevan.air.search.AmenitiesProvider
import com.eldevan.logger.Logger
import org.koin.dsl.module

val searchFlightsManagersModule = module {
    // The caller's parameters are passed on to both the Logger and AmenitiesProvider lookups.
    factory<AmenitiesManager> { params ->
        AmenitiesManagerImpl(
            get<Logger> { params },
            get<AmenitiesProvider> { params }
        )
    }
}
