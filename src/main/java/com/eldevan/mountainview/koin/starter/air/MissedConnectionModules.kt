/*
 * Bundles fourteen Koin modules from the missed-connection self-serve rebooking packages into one
 * value that registers them together on a KoinApplication. Thirteen come from
 * air.selfserve.missedconnection and its subpackages, while bookingConfirmationActivityModule is
 * imported from air.book.confirm. That module is loaded through this group and not through the
 * booking group defined alongside it in this package.
 */
package com.eldevan.mountainview.koin.starter.air

import com.eldevan.mountainview.air.book.confirm.bookingConfirmationActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.missedConnectionRebookingModule
import com.eldevan.mountainview.air.selfserve.missedconnection.book.rebookingBookingModule
import com.eldevan.mountainview.air.selfserve.missedconnection.book.loader.rebookingBookingLoaderFragmentModule
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.rebookingReviewFlightActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details.rebookingFlightDetailsActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails.rebookingFareDetailsActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.rebookingConfirmationModule
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.rebookingCompleteWhatsNextDialogModule
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.rebookingConnectionSelectionActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.rebookingFlightListActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.rebookingFlightConfirmationActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.rebookingOnboardingActivityModule
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.missedConnectionRebookingTrackingModule
import org.koin.core.KoinApplication

/**
 * As with the other groups in this package, the lambda body runs only when it is invoked with a
 * KoinApplication receiver. Each call hands the whole list to modules() in one step, so the
 * modules load in the order listed, from missedConnectionRebookingModule through
 * missedConnectionRebookingTrackingModule.
 */
val missedConnectionModules: KoinApplication.() -> Unit = {
    modules(listOf(
        missedConnectionRebookingModule,
        rebookingOnboardingActivityModule,
        rebookingConnectionSelectionActivityModule,
        rebookingFlightListActivityModule,
        rebookingFlightConfirmationActivityModule,
        rebookingBookingModule,
        rebookingReviewFlightActivityModule,
        rebookingFlightDetailsActivityModule,
        rebookingFareDetailsActivityModule,
        rebookingBookingLoaderFragmentModule,
        bookingConfirmationActivityModule,
        rebookingCompleteWhatsNextDialogModule,
        rebookingConfirmationModule,
        missedConnectionRebookingTrackingModule
    ))
}
