/*
 * Registers a Koin module that supplies the analytics tracker for every screen of the
 * missed-connection rebooking flow. One factory builds a RebookingTrackerImpl from the rebooking
 * flow and a ForwardTrackingTracker, and `binds` exposes that single definition under each
 * screen's tracker interface, so a screen asking for its own interface gets a fresh
 * RebookingTrackerImpl.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.tracking

import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingDetailInfoFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.loader.RebookingBookingLoaderFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.RebookingReviewFlightActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.RebookingCompleteWhatsNextDialogFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingSliceConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.rebookingFlowQualifier
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

val missedConnectionRebookingTrackingModule: Module = module {

    // Built anew on every lookup; the rebooking flow comes from the scope and the caller's
    // parameters are passed on to the forward tracking tracker.
    factory {
        RebookingTrackerImpl(
            get<RebookingCoordinator.RebookingFlow>(rebookingFlowQualifier),
            get<ForwardTrackingTracker> { it }
        )
    } binds arrayOf(
        RebookingOnboardingActivity.Tracker::class,
        RebookingDetailInfoFragment.Tracker::class,
        RebookingConnectionSelectionActivity.Tracker::class,
        RebookingFlightListActivity.Tracker::class,
        RebookingBookingLoaderFragment.LoadingTracker::class,
        RebookingSliceConfirmationActivity.Tracker::class,
        RebookingReviewFlightActivity.Tracker::class,
        RebookingConfirmationActivity.Tracker::class,
        RebookingCompleteWhatsNextDialogFragment.Tracker::class
    )

}
