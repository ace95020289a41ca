/*
 * Hosts the rebooking flight review screen, answering each review effect with a tracking event and
 * navigation through the booking coordinator. The view model, coordinator and tracker come from
 * the flow's scoped injection. The activity finishes right after creation if that scope is no
 * longer valid. On a completed rebooking it reloads saved itineraries and registers a confirmation
 * context in the coordinator's Koin scope before opening the confirmation page.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review

import android.os.Bundle

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.missedconnectionrebook.book.review.Effect
import com.eldevan.air.missedconnectionrebook.book.review.RebookingFlightReviewViewModel
import com.eldevan.air.models.Itinerary
import com.eldevan.mountainview.air.selfserve.missedconnection.book.RebookingBookingCoordinator
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationContextManagerImpl
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationItineraryManager
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.event.Trackable

import org.koin.android.ext.android.getKoin

class RebookingReviewFlightActivity : com.eldevan.air.missedconnectionrebook.book.review.RebookingReviewFlightActivity() {

    /**
     * Analytics callbacks invoked from consume; Cancel is the only effect that records nothing.
     */
    interface Tracker {
        fun requestedLearnMoreReturnFlight(source: String)
        fun requestedViewFeesAndPolicies()
        fun requestedViewFullItinerary()
        fun rebookingCompleted(trackable: Trackable?)
        fun viewedReviewFlights()
    }

    override val viewModel: RebookingFlightReviewViewModel by unsafeInjectScoped()

    private val coordinator: RebookingBookingCoordinator by unsafeInjectScoped()

    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Unlike the other dependencies, this one comes from the Koin root scope and is resolved on
     * first access.
     */
    override val runningBunnyFactory: RunningBunnyDialogFactory by lazy { getKoin().rootScope.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model, coordinator and tracker are all resolved from the flow's scope, so the
        // screen closes when that scope is invalid.
        if (isScopeInvalid()) finish()
    }

    override fun consume(effect: Effect) {
        // The when is used as an expression, so it must cover every Effect subtype; a new subtype
        // needs a branch here.
        return when (effect) {
            is Effect.FlightReviewDetailsPresented -> tracker.viewedReviewFlights()
            is Effect.ReturnFlightMoreInfoTapped -> {
                tracker.requestedLearnMoreReturnFlight("rebooking_review_details_screen")
                coordinator.rebookingNavigator.navigateToReturnFlightInfoPage(effect.info)
            }
            is Effect.FlightDetailTapped -> {
                tracker.requestedViewFullItinerary()
                coordinator.rebookingNavigator.navigateToFlightDetailsPage()
            }
            is Effect.FeesAndPoliciesTapped -> {
                tracker.requestedViewFeesAndPolicies()
                coordinator.rebookingNavigator.navigateToFareDetailsPage()
            }
            is Effect.Cancel -> {
                coordinator.rebookingNavigator.close()
            }
            is Effect.RebookingComplete -> {
                tracker.rebookingCompleted(effect.data?.trackable)
                // Refreshes the saved itineraries so they reflect the rebooked trip before the
                // confirmation opens.
                SavedItem.Itineraries.value.reload()
                showConfirmation(effect)
            }
        }
    }

    /**
     * The confirmation works in this flow's scope, on the booked rebooking and the itinerary it
     * rebooked.
     */
    private fun showConfirmation(effect: Effect.RebookingComplete) {
        // With no result, nothing is declared and no navigation happens.
        val result = effect.data?.result ?: return
        // The context is declared before navigating so that the confirmation screen can resolve it
        // through either secondary interface. The third argument is the original itinerary id, and
        // it falls back to the new itinerary's id when none was supplied.
        getKoin().getScope(coordinator.contextId).declare(
            RebookingConfirmationContextManagerImpl(result, result.itinerary, Itinerary.Id(effect.originalItineraryId ?: result.itinerary.id)),
            secondaryTypes = listOf(RebookingConfirmationItineraryManager::class, RebookingConfirmationResultContextManager::class)
        )
        coordinator.rebookingNavigator.navigateToBookingConfirmedPage()
    }
}
