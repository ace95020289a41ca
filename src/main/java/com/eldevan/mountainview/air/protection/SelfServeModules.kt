/*
 * Collects the imported Koin modules for the self-serve screens and loaders into one configuration
 * block that application setup can apply in a single call. The block is a KoinApplication
 * extension lambda, so initialising this property registers nothing. The modules reach the
 * container only when the lambda runs against a KoinApplication, for example inside startKoin. The
 * imports come from several packages, including cancellation, exchange, schedule change, flex
 * dates, seats and booking support, and this block is where they are joined into one list. The
 * shopping block in the same package is built and applied the same way.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.mountainview.activities.routefunnel.sliceselection.scheduleChangeDetailsActivityModule
import com.eldevan.mountainview.air.cancellation.cancellationErrorFragmentModule
import com.eldevan.mountainview.air.cancellation.tripCancelModule
import com.eldevan.mountainview.air.search.rebookingSearchModule
import com.eldevan.mountainview.air.selfserve.scheduleChangeRemoteUIModule
import com.eldevan.mountainview.air.selfserve.selfServeModule
import com.eldevan.mountainview.air.selfserve.tripCancelActivityModule
import com.eldevan.mountainview.air.selfserve.tripDetailsLoadingModule
import com.eldevan.mountainview.air.selfserve.bookings.past.pastBookingsActivityModule
import com.eldevan.mountainview.air.selfserve.cancellation.contactAirlineActivityModule
import com.eldevan.mountainview.air.selfserve.cancellation.selfServeCancelLoaderModule
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.cfarCancellationLoaderModule
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.cfarCancellationModule
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.option.cFarTripCancellationOptionActivityModule
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario.cFarTripCancellationActivityModule
import com.eldevan.mountainview.air.selfserve.chat.chatPropertiesLoadingModule
import com.eldevan.mountainview.air.selfserve.denyschedulechange.denyScheduleChangeActivityModule
import com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested.scheduleChangeRequestedModule
import com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker.denyScheduleChangeTimePickerActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.exchangeBookPendingModule
import com.eldevan.mountainview.air.selfserve.exchange.tripExchangeActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.tripExchangeModule
import com.eldevan.mountainview.air.selfserve.exchange.tripExchangePriceLoadingFragment
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation.exchangeSliceConfirmationActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.tripExchangeSliceActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.tripExchangeReviewActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.flightreview.flightdetails.tripExchangeDetailsActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.itinerary.tripExchangeConfirmItineraryModule
import com.eldevan.mountainview.air.selfserve.exchange.pricebreakdown.tripExchangePriceBreakdownActivityModule
import com.eldevan.mountainview.air.selfserve.exchange.pricequote.tripExchangePriceQuoteModule
import com.eldevan.mountainview.air.selfserve.exchange.segmentpicker.tripExchangeSegmentPickerModule
import com.eldevan.mountainview.air.selfserve.flexdates.flexDatesSelfServeModule
import com.eldevan.mountainview.air.selfserve.flexdates.entry.flexDatesSelfServeEntryActivityModule
import com.eldevan.mountainview.air.selfserve.flexdates.loader.flexDatesSelfServeLoaderModule
import com.eldevan.mountainview.air.selfserve.ftc.datepicker.tripExchangeFTCDatePickerModule
import com.eldevan.mountainview.air.selfserve.ftc.landing.tripExchangeFTCLandingModule
import com.eldevan.mountainview.air.selfserve.schedulechange.manageScheduleChangeActivityModule
import com.eldevan.mountainview.air.selfserve.seats.loader.postBookingSeatsSelectionLoaderFragmentModule
import com.eldevan.mountainview.booking.covid19.email.resendEmailModule
import com.eldevan.mountainview.booking.support.selfCheckinActivityModule
import com.eldevan.mountainview.fragments.pendingCancellationsModule
import com.eldevan.mountainview.fragments.scheduleChangeModule
import com.eldevan.mountainview.help.helpCenterModule

import org.koin.core.KoinApplication

/**
 * Passes the modules as one List to modules(), which loads them in list order. Koin resolves a
 * definition when something asks for it, not when it is loaded. So a module here may depend on a
 * definition from a module listed after it, or from a module registered by another block, as long
 * as all of them are loaded before the first lookup. If two listed modules declare a definition
 * for the same type and qualifier, the result follows the application's override setting, so
 * adding a module can replace or clash with an existing binding. Dropping an entry leaves its
 * screens without their bindings, and this shows up as a failed lookup at runtime rather than a
 * compile error.
 */
val selfServeModules: KoinApplication.() -> Unit = {
    modules(listOf(
        tripCancelModule,
        tripExchangeModule,
        tripExchangeConfirmItineraryModule,
        selfServeModule,
        selfCheckinActivityModule,
        tripExchangeActivityModule,
        tripExchangeSliceActivityModule,
        tripExchangeSegmentPickerModule,
        exchangeSliceConfirmationActivityModule,
        tripExchangeReviewActivityModule,
        tripExchangePriceBreakdownActivityModule,
        tripExchangeDetailsActivityModule,
        tripExchangePriceQuoteModule,
        tripExchangePriceLoadingFragment,
        tripExchangeFTCLandingModule,
        tripExchangeFTCDatePickerModule,
        tripCancelActivityModule,
        chatPropertiesLoadingModule,
        tripDetailsLoadingModule,
        cancellationErrorFragmentModule,
        contactAirlineActivityModule,
        pendingCancellationsModule,
        exchangeBookPendingModule,
        scheduleChangeRequestedModule,
        denyScheduleChangeActivityModule,
        denyScheduleChangeTimePickerActivityModule,
        manageScheduleChangeActivityModule,
        scheduleChangeDetailsActivityModule,
        scheduleChangeModule,
        scheduleChangeRemoteUIModule,
        pastBookingsActivityModule,
        selfServeCancelLoaderModule,
        cfarCancellationModule,
        cfarCancellationLoaderModule,
        cFarTripCancellationActivityModule,
        cFarTripCancellationOptionActivityModule,
        flexDatesSelfServeModule,
        flexDatesSelfServeLoaderModule,
        flexDatesSelfServeEntryActivityModule,
        rebookingSearchModule,
        postBookingSeatsSelectionLoaderFragmentModule,
        resendEmailModule,
        // helpCenterModule
    ))
}
