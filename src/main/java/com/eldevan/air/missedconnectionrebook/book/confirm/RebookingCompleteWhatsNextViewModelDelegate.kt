/*
 * Backs the what's-next sheet, starting from the rebooking result held by the context manager and
 * turning user taps into effects. Link taps enqueue a copy of the current inner state with a link
 * effect whose info screen is null. The book-return-flights tap dispatches an effect carrying the
 * original itinerary id from the context manager.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.air.missedconnectionrebook.RebookingConfirmationResultContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class RebookingCompleteWhatsNextViewModelDelegate(
    val contextManager: RebookingConfirmationResultContextManager
) : BaseMviDelegate<RebookingCompleteWhatsNextViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Evaluated at construction, so the rebooking result is read once from the context manager.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(contextManager.rebookingResult).asChange()

    val luggageDetailLinkTapped: (String) -> Unit = { link ->
        enqueue { state ->
            state.copy().withEffects(Effect.OnLuggageInfoLinkTapped(link, null))
        }
    }

    val returnFlightDetailLinkTapped: (String) -> Unit = { link ->
        enqueue { state ->
            state.copy().withEffects(Effect.OnReturnFlightInfoLinkTapped(link, null))
        }
    }

    val onBookMyReturnFlightsTapped: () -> Unit = dispatch {
        withEffects(Effect.OnReturnFlightsCtaTapped(contextManager.originalItineraryId))
    }

    // Mapping is unsupported; always throws.
    override fun mapState(innerState: InnerState): State = throw NullPointerException()

    /**
     * Inner state holds only the booking result; everything the taps produce travels as effects.
     */
    data class InnerState(val result: RebookingManager.RebookingBookingResult)
}
