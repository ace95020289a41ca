/*
 * Loads the trip for the fare selected in the flight change context and maps it to a details
 * screen state with price, disclaimer and a swipe-to-confirm button. Swiping records the trip and
 * fare as the context's tripReference, which FlightChangeLoaderViewModelDelegate reads, and emits
 * a Confirmed effect.
 */
package com.eldevan.air.pricefreeze.similarflights.details

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.similarflights.FrozenFlightChangeContextManager
import com.eldevan.air.search.TripManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getDrawable
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.swipebutton.SwipeButton
import io.reactivex.Maybe

class SimilarFlightsDetailsViewModelDelegate(
    contextManager: FrozenFlightChangeContextManager,
    tripManager: TripManager,
) : BaseMviDelegate<SimilarFlightsDetailsViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val trip: Trip? = null,
    )

    /**
     * Assigned in init because it is built with dispatch; mapState hands it to the swipe button.
     */
    private val onConfirm: () -> Unit

    init {
        // Loads the trip of the selected fare; completes empty when no fare is selected
        Maybe.fromCallable<Fare.Id> { contextManager.fareSelection?.fareId }
            .flatMap { tripManager.getTrip(it) }
            .map { trip -> { s: InnerState -> s.copy(trip = trip).asChange() } }
            .enqueue()

        onConfirm = dispatch { state ->
            val fareSelection = contextManager.fareSelection
            // Returning null ignores a swipe made before the trip loaded or without a fare
            // selection.
            if (state.trip == null || fareSelection == null) null
            else {
                contextManager.tripReference = TripReference(state.trip.id, fareSelection.fareId)
                state.withEffects(Effect.Confirmed(state.trip))
            }
        }
    }

    override val initialChange: Change<InnerState, Effect> get() {
        return InnerState().asChange()
    }

    override fun mapState(innerState: InnerState): State {
        val trip = innerState.trip
        // Before the trip arrives, the screen shows a default Loaded state.
        return if (trip == null) State.Loaded()
        else State.Loaded(
            trip,
            (trip.inbound ?: trip.outbound).fare.price.getHtmlValue(),
            if (trip.inbound != null) R.string.pricing_disclaimer_roundtrip.getTextValue() else R.string.pricing_disclaimer_oneway.getTextValue(),
            SwipeButton.State(
                R.string.swipe_to_confirm_changes.getTextValue(),
                TextState.gone,
                DrawableState.Value(R.drawable.ic_amenity_airconditioning.getDrawable()),
                null,
                onConfirm
            )
        )

    }

}
