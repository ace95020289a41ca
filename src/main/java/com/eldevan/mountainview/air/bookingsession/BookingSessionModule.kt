/*
 * Koin module that registers TripPricesViewModelDelegate only inside the scope named after
 * BookingSessionManager, so it resolves only from that scope.
 */
package com.eldevan.mountainview.air.bookingsession

import org.koin.core.qualifier.named
import org.koin.dsl.module

val bookingSessionModule = module {
    scope(named<BookingSessionManager>()) {
        // factory builds a new delegate on every resolution, and each of its nine dependencies
        // comes from get() in this scope.
        factory {
            TripPricesViewModelDelegate(
                bookingSessionManager = get(),
                priceLockingManager = get(),
                tripPricesApolloRepository = get(),
                tripPricesCartRepository = get(),
                currencyFormatterFactory = get(),
                timeFormatterFactory = get(),
                remoteConfig = get(),
                prefsRepositoryV2 = get(),
                experimentsPrefs = get()
            )
        }
    }
}
