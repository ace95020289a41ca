package com.eldevan.mountainview.air.pricefreeze

import org.koin.dsl.module

val priceFreezeModule = module {
    factory { FrozenPricesManagerFactory(this, it) }
    // Only the terms-and-conditions provider is a single; every other definition builds a new
    // instance on each lookup.
    single { PriceFreezeTermsAndConditionsProviderSingle(this, it) }
    factory { EmptyFlightListOfferManagerFactory(this, it) }
    factory { FrozenPriceCoordinatorFactory(this, it) }
    factory { FlightListPriceFreezeTrackerFactory(this, it) }
    factory { FlightListPriceFreezeCoordinatorFactory(this, it) }
    factory { FrozenPriceNavigatorFactory(this, it) }
    factory { PriceFreezeClientFactory(this, it) }
    factory { SliceConfirmationActivityParamsFactory(this, it) }
}
