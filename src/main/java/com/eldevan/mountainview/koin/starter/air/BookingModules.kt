/*
 * Bundles fourteen Koin modules from the air booking, itinerary, passenger and trip-summary
 * packages into one value that registers them all at once on a KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.air

import com.eldevan.mountainview.air.book.bookingModule
import com.eldevan.mountainview.air.book.postBookingAirModule
import com.eldevan.mountainview.air.book.rebooking.quote.rebookingPriceQuoteLoaderFragmentModule
import com.eldevan.mountainview.air.book.rebooking.selfServeRebookingModule
import com.eldevan.mountainview.air.book.steps.bookingStepsModule
import com.eldevan.mountainview.air.book.steps.confirmationdetails.confirmationDetailsLoaderFragmentModule
import com.eldevan.mountainview.air.book.steps.purchase.purchaseFragmentsModule
import com.eldevan.mountainview.air.book.steps.quote.priceQuoteLoaderFragmentModule
import com.eldevan.mountainview.air.book.xsell.xSellModule
import com.eldevan.mountainview.air.book.steps.seats.selection.loader.seatsSelectionLoaderFragmentModule
// import com.eldevan.mountainview.air.bookingsession.bookingSessionModule
import com.eldevan.mountainview.air.itinerary.itinerariesModule
import com.eldevan.mountainview.booking.passengers.frequentFlyerModalModule
import com.eldevan.mountainview.booking.tripsummary.tripSummaryFragmentModule
import com.eldevan.mountainview.koin.airTestScenariosModule
import org.koin.core.KoinApplication

/**
 * Typed as a KoinApplication extension lambda, the same shape Koin accepts as an application
 * declaration, so it can be passed where such a lambda is expected or called on an existing
 * KoinApplication. Nothing loads when the value is declared; each invocation passes the list below
 * to modules(), which loads the definitions in list order.
 */
val bookingModules: KoinApplication.() -> Unit = {
    modules(listOf(
        // bookingSessionModule,
        bookingModule,
        bookingStepsModule,
        priceQuoteLoaderFragmentModule,
        confirmationDetailsLoaderFragmentModule,
        seatsSelectionLoaderFragmentModule,
        frequentFlyerModalModule,
        postBookingAirModule,
        purchaseFragmentsModule,
        xSellModule,
        selfServeRebookingModule,
        rebookingPriceQuoteLoaderFragmentModule,
        tripSummaryFragmentModule,
        itinerariesModule,

        airTestScenariosModule,
    ))
}
