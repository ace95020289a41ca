/*
 * Collects the flight search, shopping, booking review, payment and traveler editing Koin modules
 * into one registration step, so a single call wires up the dependencies of the air shopping flow.
 * The list is applied to whichever KoinApplication runs the lambda. Nothing is resolved at this
 * point: Koin builds each definition lazily when it is first requested, so a module may depend on
 * types that are declared in another module appearing later in the list.
 */
package com.eldevan.mountainview.koin.starter.air

import com.eldevan.air.autocomplete.api.koin.airAutocompleteApiModule
import com.eldevan.air.search.back.flightsSearchBackModule
import com.eldevan.air.search.common.bestprice.prediction.bestPricePredictionDetailsModule
import com.eldevan.air.search.common.bestprice.view.bestPriceDetailsModule
import com.eldevan.air.search.moreflights.moreFlightsModule
import com.eldevan.air.search.moreflights.success.moreFlightsSuccessModule
import com.eldevan.air.search.search.airLocationSearchModule
import com.eldevan.air.search.shareitinerary.shareItineraryLoadingModule
import com.eldevan.air.search.shareitinerary.link.shareItineraryLinkLoadingModule
import com.eldevan.air.vi.views.virtualInterlineModule
import com.eldevan.mountainview.air.book.multicity.multiCitySearchModule
// import com.eldevan.mountainview.air.book.xsell.xSellModule
import com.eldevan.mountainview.air.confirmation.sliceConfirmationActivityModule
import com.eldevan.mountainview.air.itinerary.confirmItineraryActivityModule
import com.eldevan.mountainview.air.pricedrop.priceDropModule
import com.eldevan.mountainview.air.pricedrop.info.priceDropInfoFragmentModule
import com.eldevan.mountainview.air.search.automaticTakeoverModule
import com.eldevan.mountainview.air.search.searchFlightsManagersModule
import com.eldevan.mountainview.air.search.searchModule
import com.eldevan.mountainview.air.search.filters.flightFiltersActivityModule
import com.eldevan.mountainview.air.shop.bestPriceAirModule
import com.eldevan.mountainview.air.shop.rebookShopModule
import com.eldevan.mountainview.air.shop.airShopModule
import com.eldevan.mountainview.air.shop.farecarousel.fareCarouselActivityModule
import com.eldevan.mountainview.air.shop.faredetail.fareDetailActivityModule
import com.eldevan.mountainview.air.shop.list.ngsFlightListActivityModule
import com.eldevan.mountainview.air.shop.multicity.airMultiCityShopModule
import com.eldevan.mountainview.air.shop.offerchoice.airOfferChoiceLoadingModule
import com.eldevan.mountainview.air.shop.prebooking.preBookingLoadingModule
import com.eldevan.mountainview.air.shop.prediction.predictionActivityModule
import com.eldevan.mountainview.booking.installments.paymentInstallmentsActivityModule
import com.eldevan.mountainview.booking.paymentmethods.cvvComposeModule
import com.eldevan.mountainview.booking.paymentupc.paymentsUpcModule
import com.eldevan.mountainview.booking.reviewdetails.reviewDetailsActivityModule
import com.eldevan.mountainview.koin.flightsModule
import com.eldevan.mountainview.multipax.multiPaxEditTravelersActivityKoinModule

import org.koin.core.KoinApplication

/**
 * A lambda with a KoinApplication receiver, so it is invoked on an application instance, for
 * example app.shopModules() or from inside a Koin start block. It makes one modules call with the
 * whole list. List order matters only where two modules declare the same definition, and then
 * Koin's override setting decides whether the later duplicate replaces the earlier one or fails.
 * To add a feature, import its module and append it here; a module that no call loads leaves its
 * definitions unresolvable.
 */
val shopModules: KoinApplication.() -> Unit = {
    modules(listOf(
        airAutocompleteApiModule,
        flightsModule,
        searchModule,
        multiCitySearchModule,
        airLocationSearchModule,
        airShopModule,
        airMultiCityShopModule,
        predictionActivityModule,
        multiPaxEditTravelersActivityKoinModule,
        ngsFlightListActivityModule,
        flightFiltersActivityModule,
        searchFlightsManagersModule,
        confirmItineraryActivityModule,
        sliceConfirmationActivityModule,
        airOfferChoiceLoadingModule,
        preBookingLoadingModule,
        fareCarouselActivityModule,
        fareDetailActivityModule,
        rebookShopModule,
        reviewDetailsActivityModule,
        paymentsUpcModule,
        automaticTakeoverModule,
        priceDropInfoFragmentModule,
        priceDropModule,
        bestPriceDetailsModule,
        bestPriceAirModule,
        bestPricePredictionDetailsModule,
        // xSellModule,
        paymentInstallmentsActivityModule,
        cvvComposeModule,
        flightsSearchBackModule,
        moreFlightsModule,
        moreFlightsSuccessModule,
        virtualInterlineModule,
        shareItineraryLoadingModule,
        shareItineraryLinkLoadingModule,
    ))

}
