/*
 * Registers Koin definitions for the price-freeze feature, most of them built by passing the
 * resolving scope and call-site parameters to a factory class. Factory definitions build a new
 * instance on every lookup, while the terms-and-conditions provider is a single shared instance.
 * The region and carrier streams are looked up by qualifier and feed both the frozen-price
 * provider and the client mapper.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.PriceFreezeClient
import com.eldevan.air.pricefreeze.PriceFreezeClientMapper
import com.eldevan.air.pricefreeze.PriceFreezePurchaseClient
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.pricefreeze.frozen.PriceFreezeRemovalClient
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundClient
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.saveditems.FareLocksProvider
import io.reactivex.Observable
import org.koin.dsl.bind
import org.koin.dsl.module

val priceFreezeModule = module {
    factory<com.eldevan.air.pricefreeze.frozen.FrozenPricesManager> { FrozenPricesManagerFactory(this, it) }
    // Because this is a single, Koin builds it once, so only the parameters from the first lookup
    // are used.
    single { PriceFreezeTermsAndConditionsProviderSingle(this, it) } bind com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider::class
    factory { EmptyFlightListOfferManagerFactory(this, it) }
    factory { FrozenPriceCoordinatorFactory(this, it) } bind com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinator::class
    factory { FlightListPriceFreezeTrackerFactory(this, it) } bind FlightListPriceFreezeTracker::class
    factory { FlightListPriceFreezeCoordinatorFactory(this, it) } bind com.eldevan.air.pricefreeze.flightListPriceFreeze.FlightListPriceFreezeCoordinator::class
    factory { FrozenPriceNavigatorFactory(this, it) }

    // Resolved fresh on each request, with the qualified region and carrier streams, screen
    // density and API injected.
    factory<FrozenPricesProvider> {
        FareLocksProvider(
            get<Observable<Regions>>(regionsQualifier),
            get<Observable<Carriers>>(carriersQualifier),
            get<ScreenDensity>(),
            get<PriceFreezeApi>()
        )
    }

    // Narrows each stream to its inner list before the mapper sees it.
    factory<PriceFreezeClient.Mapper> {
        PriceFreezeClientMapper(
            regions = get<Observable<Regions>>(regionsQualifier).map { it.regions },
            carriers = get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
            screenDensity = get()
        )
    }

    // One definition answers three client interfaces, and each lookup of any of them builds a new
    // instance.
    factory { PriceFreezeClientFactory(this, it) } bind PriceFreezePurchaseClient::class bind PriceFreezeRemovalClient::class bind PriceFreezeRefundClient::class

    factory { SliceConfirmationActivityParamsFactory(this, it) }
}
