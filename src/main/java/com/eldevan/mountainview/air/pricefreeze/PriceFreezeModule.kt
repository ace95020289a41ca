package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.PriceFreezeApi
import com.eldevan.air.pricefreeze.PriceFreezeClient
import com.eldevan.air.pricefreeze.PriceFreezeClientMapper
import com.eldevan.air.pricefreeze.PriceFreezePurchaseClient
import com.eldevan.air.pricefreeze.PriceFreezeTermsAndConditionsProvider
import com.eldevan.air.pricefreeze.flightListPriceFreeze.FlightListPriceFreezeCoordinator
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.pricefreeze.frozen.PriceFreezeRemovalClient
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundClient
import com.eldevan.api.ScreenDensity
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinator
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceCoordinatorImpl
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.saveditems.FareLocksProvider
import io.reactivex.Observable
import org.koin.dsl.bind
import org.koin.dsl.module

val priceFreezeModule = module {

    factory {
        FrozenPricesManager(
            coordinator = get(),
            purchases = get(),
            statusRefresher = get(),
            browseTracker = get(),
            confirmedFreezeTracker = get()
        )
    }

    // Unlike the other bindings here, this is a single, so every consumer shares one provider.
    single {
        PriceFreezeTermsAndConditionsProvider(
            api = get(),
            localizationManager = get()
        )
    }

    // getSliceIndex yields the position of the slice whose id equals the offer's flightOfferId, or
    // -1 when no slice matches, so callers must handle that case.
    factory {
        PriceFreezeFlightListOfferManager(
            userInteractionSource = get(),
            removalClient = get(),
            offerCoordinator = get(),
            purchases = get(),
            tracker = get(),
            getSliceIndex = { priceFreezePurchase ->
                priceFreezePurchase.slices.indexOfFirst { it.id == priceFreezePurchase.offer.flightOfferId }
            }
        )
    }

    // Bound under the interface, so consumers must request FrozenPriceCoordinator, not the Impl
    // type.
    factory<FrozenPriceCoordinator> {
        FrozenPriceCoordinatorImpl(userInteractionSource = get())
    }

    factory {
        FlightListPriceFreezeTracker(
            coordinator = get(),
            userInteractionSource = get(),
            browseTracker = get()
        )
    }

    factory {
        FlightListPriceFreezeCoordinator(
            managerFactory = get()
        )
    }

    factory { FrozenPriceCoordinatorImpl.FrozenPriceNavigator(browseNavigator = get()) }

    // Qualifiers are required because Observable<Regions> and Observable<Carriers> share one
    // runtime class after type erasure; without them Koin cannot tell these bindings apart.
    factory<FrozenPricesProvider> {
        FareLocksProvider(
            get<Observable<Regions>>(regionsQualifier),
            get<Observable<Carriers>>(carriersQualifier),
            get<ScreenDensity>(),
            get<PriceFreezeApi>()
        )
    }

    factory<PriceFreezeClient.Mapper> {
        PriceFreezeClientMapper(
            regions = get<Observable<Regions>>(regionsQualifier).map { it.regions },
            carriers = get<Observable<Carriers>>(carriersQualifier).map { it.carriers },
            screenDensity = get()
        )
    }

    // One binding serves four types: the same factory answers requests for PriceFreezeClient and
    // for the purchase, removal and refund client interfaces, building a new instance on each
    // request.
    factory { PriceFreezeClient(api = get(), mapper = get()) } bind PriceFreezePurchaseClient::class bind PriceFreezeRemovalClient::class bind PriceFreezeRefundClient::class

    factory { SliceConfirmationActivityParams(freezeManager = get()) }
}
