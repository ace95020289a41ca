/*
 * Bundles the Koin modules for flight search, shopping, fare selection, itinerary review,
 * travellers and payment into one configuration block. Like the self-serve block beside it, the
 * block registers nothing until it is invoked on a KoinApplication during application setup, so
 * the two can be applied together or separately.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.autocomplete.api.koin.airAutocompleteApiModule
import com.eldevan.air.search.back.flightsSearchBackModule
import com.eldevan.air.search.moreflights.moreFlightsModule
import com.eldevan.air.search.moreflights.success.moreFlightsSuccessModule
import com.eldevan.air.search.search.airLocationSearchModule
import com.eldevan.air.search.shareitinerary.shareItineraryLoadingModule
import com.eldevan.air.search.shareitinerary.link.shareItineraryLinkLoadingModule
import com.eldevan.air.vi.views.virtualInterlineModule
import com.eldevan.mountainview.air.book.multicity.multiCitySearchModule
import com.eldevan.mountainview.air.book.xsell.xSellModule
import com.eldevan.mountainview.air.confirmation.sliceConfirmationActivityModule
import com.eldevan.mountainview.air.itinerary.confirmItineraryActivityModule
import com.eldevan.mountainview.air.search.automaticTakeoverModule
import com.eldevan.mountainview.air.search.searchFlightsManagersModule
import com.eldevan.mountainview.air.search.searchModule
import com.eldevan.mountainview.air.search.filters.flightFiltersActivityModule
import com.eldevan.mountainview.air.shop.rebookShopModule
import com.eldevan.mountainview.air.shop.airShopModule
import com.eldevan.mountainview.air.shop.farecarousel.fareCarouselActivityModule
import com.eldevan.mountainview.air.shop.faredetail.fareDetailActivityModule
import com.eldevan.mountainview.air.shop.list.ngsFlightListActivityModule
import com.eldevan.mountainview.air.shop.multicity.airMultiCityShopModule
import com.eldevan.mountainview.air.shop.offerchoice.airOfferChoiceLoadingModule
import com.eldevan.mountainview.air.shop.prebooking.preBookingLoadingModule
import com.eldevan.mountainview.air.shop.prediction.predictionActivityModule
import com.eldevan.mountainview.booking.paymentmethods.cvvComposeModule
import com.eldevan.mountainview.booking.paymentupc.paymentsUpcModule
import com.eldevan.mountainview.booking.pricedetail.priceDetailsActivityModule
import com.eldevan.mountainview.booking.reviewdetails.reviewDetailsActivityModule
import com.eldevan.mountainview.koin.flightsModule
import com.eldevan.mountainview.multipax.multiPaxEditTravelersActivityKoinModule

import org.koin.core.KoinApplication

/**
 * Uses the vararg overload of modules() rather than building a list, and every argument is loaded
 * in the order given. Definitions are looked up lazily, so any entry may rely on bindings supplied
 * by another entry or by a module from a different block, provided all are registered before a
 * screen first requests them. The trailing comma lets a new module be appended without editing the
 * previous line. A module left out here is only noticed when something tries to resolve one of its
 * definitions at runtime.
 */
val shopModules: KoinApplication.() -> Unit = {
    modules(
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
        xSellModule,
        cvvComposeModule,
        flightsSearchBackModule,
        moreFlightsModule,
        moreFlightsSuccessModule,
        virtualInterlineModule,
        shareItineraryLoadingModule,
        shareItineraryLinkLoadingModule,
        airAutocompleteApiModule,
        priceDetailsActivityModule,
    )
}
