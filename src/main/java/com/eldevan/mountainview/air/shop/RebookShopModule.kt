/*
 * Declares the definitions of the AirScopes.rebookingShopFlights scope. The trip manager and the
 * search params provider are scoped, so one instance serves the whole scope, while every other
 * entry is a factory built anew on each lookup. The params and coordinator factories read an
 * activity from the caller's parameters, so lookups for them must supply it through parametersOf.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.farecarousel.FareCarouselActivity
import com.eldevan.air.vi.exclusivefares.ShopExclusiveFaresFlightsCoordinator
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivity
import com.eldevan.mountainview.air.confirmation.SliceConfirmationActivityParams
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeCheapestTripReferenceManagerImpl
import com.eldevan.mountainview.air.pricefreeze.PriceFreezeProviderImpl
import com.eldevan.mountainview.air.search.filters.FlightSearchParamsProviderImpl
import com.eldevan.mountainview.air.shop.farecarousel.SliceSelectionCarouselActivityParams
import com.eldevan.mountainview.flight.search.FareDetailsCoordinator
import com.eldevan.mountainview.flight.search.RebookingOfferLoaderNavigator
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator
import com.eldevan.mountainview.koin.AirScopes
import com.eldevan.mountainview.koin.ShopQualifiers
import org.koin.core.parameter.parametersOf
import org.koin.dsl.binds
import org.koin.dsl.module

val rebookShopModule = module {
    scope(AirScopes.rebookingShopFlights) {
        // binds makes this one scoped instance answer lookups for both ShoppedTripManager and
        // TripSelectionManager, so both interfaces share its state within a scope.
        scoped { TripSelectionAndShoppedTripManagerImpl() } binds arrayOf(ShoppedTripManager::class, TripSelectionManager::class)

        // The two get() calls take their types from the constructor, and neither type is declared
        // in this block.
        factory {
            PriceFreezeProviderImpl(get(), get())
        }
        factory {
            PriceFreezeCheapestTripReferenceManagerImpl(get(), get())
        }

        // Declared under the interface type so that lookups for FlightSearchParamsProvider find
        // it, while the qualifier selects the starting FlightSearchParams.
        scoped<FlightSearchParamsProvider> { FlightSearchParamsProviderImpl(get(ShopQualifiers.initialFlightSearchParams)) }

        // The caller must pass the activity as the first parameter. fareSelection is required, and
        // the flag is false only in OUTBOUND_DETAILS mode.
        factory { (activity: SliceConfirmationActivity) ->
            val fareSelection = requireNotNull(activity.fareSelection) { "The fare id must not be null in Activity: $activity" }
            SliceConfirmationActivityParams(
                fareSelection,
                activity.mode != SliceConfirmationActivity.Mode.OUTBOUND_DETAILS,
                null
            )
        }

        // The same pattern applies here: the flag is false only in OUTBOUND_DETAILS mode, and
        // sliceId and outboundFareId come straight from the activity.
        factory { (activity: FareCarouselActivity) ->
            SliceSelectionCarouselActivityParams(
                activity.sliceId,
                activity.outboundFareId,
                activity.mode != FareCarouselActivity.Mode.OUTBOUND_DETAILS,
            )
        }

        // The activity comes from the caller's parameters and is forwarded to the navigator
        // lookup, whose definition receives it as its own first parameter.
        factory {
            val activity: AppCompatActivity = it.component1()
            ShopExclusiveFaresFlightsCoordinator(
                get { parametersOf(activity) },
                get(),
            )
        }

        // The rebooking's fare details, offer choice and loader navigator stand ahead of the shop's set, so theirs are kept.
        factory<FareDetailsCoordinator>(definition = RebookingShopFareDetailsFactory)
        // Registered under the interface types given, so each lookup of these three types in this
        // scope gets a new object from the named definition.
        factory<OfferRedemptionChoiceCoordinator>(definition = RebookingAirOfferRedemptionChoiceFactory)
        factory<RebookingOfferLoaderNavigator>(definition = RebookingOfferLoaderNavigatorFactory)
    }
    // The rest of the rebooking shop scope is the flights shop's set; the definitions above were declared first and are kept.
    scope(AirScopes.rebookingShopFlights) { AirShopModuleScope21(this) }
}
