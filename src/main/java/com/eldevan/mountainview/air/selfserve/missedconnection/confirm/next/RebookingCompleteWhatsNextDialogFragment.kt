/*
 * Handles the effects emitted by the what's-next dialog's view model. Each effect is reported to
 * the injected Tracker where applicable and is then turned into a navigation call on the scoped
 * coordinator's navigator. The view model, the coordinator and the tracker are all resolved with
 * unsafeInjectScoped, so the scope in use must provide all three.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next

import com.eldevan.air.missedconnectionrebook.book.confirm.Effect
import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextDialogFragment as BaseRebookingCompleteWhatsNextDialogFragment
import com.eldevan.air.missedconnectionrebook.book.confirm.RebookingCompleteWhatsNextViewModel
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationCoordinator
import com.eldevan.navigation.unsafeInjectScoped

class RebookingCompleteWhatsNextDialogFragment : BaseRebookingCompleteWhatsNextDialogFragment() {

    interface Tracker {
        fun requestedLearnMoreReturnFlight(screen: String)

        fun tappedRebookingReturnNow()
    }

    override val viewModel: RebookingCompleteWhatsNextViewModel by unsafeInjectScoped()
    private val coordinator: RebookingConfirmationCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.OnReturnFlightsCtaTapped -> {
                with(tracker) {
                    tappedRebookingReturnNow()
                }
                with(coordinator) {
                    navigator.navigateToBookReturnFlight(effect.itineraryId)
                }
            }
            is Effect.OnLuggageInfoLinkTapped -> {
                with(coordinator) {
                    navigator.navigateToWebLink(effect.link)
                }
            }
            is Effect.OnReturnFlightInfoLinkTapped -> {
                with(tracker) {
                    // The screen name is a fixed string that identifies the booking confirmation
                    // screen as the source of the request.
                    requestedLearnMoreReturnFlight("rebooking_booking_confirmation_screen")
                }
                with(coordinator) {
                    navigator.navigateToWebLink(effect.link)
                }
            }
        }
    }

}
