/*
 * Registers the five cross-sell factory objects with Koin as factory definitions, so every
 * resolution builds a fresh instance from that call's scope and parameters.
 */
package com.eldevan.mountainview.koin.starter.homes.cross.sell

import org.koin.core.module.Module
import org.koin.dsl.module

val homesCrossSellModule: Module = module {
    factory { HomesStaysWishlistNavigatorFactory(this, it) }
    factory { FlightWatchCrossSellNavigatorFactory(this, it) }
    factory { ConfirmationCrossSellCoordinatorFactory(this, it) }
    factory { TripSummaryBannerMapperFactory(this, it) }
    factory { TripSummaryCrossSellCoordinatorFactory(this, it) }
}
