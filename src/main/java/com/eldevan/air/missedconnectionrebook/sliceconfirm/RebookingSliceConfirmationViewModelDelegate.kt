/*
 * Builds the rebooking slice-confirmation screen from the flight already held by the selection
 * manager and the slice direction from the rebooking context. The inner state starts with that
 * flight and no direction. The context flow later fills in the direction, and until then mapState
 * yields Loading. Once the screen is loaded, a tapped brand link emits FareBrandTapped and the
 * confirm action emits ConfirmationSelected for the current direction.
 */
package com.eldevan.air.missedconnectionrebook.sliceconfirm

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.toRoundTripDirection
import com.eldevan.air.search.common.toConfirmationView
import com.eldevan.air.search.confirmation.Effect
import com.eldevan.air.search.confirmation.SliceConfirmationViewModelDelegate
import com.eldevan.air.search.confirmation.State
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeader
import com.eldevan.air.search.confirmation.models.SliceConfirmationHeaderLeading
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * Uses the shared confirmation State and Effect types, with Unit as the effect payload.
 */
class RebookingSliceConfirmationViewModelDelegate(
    private val itineraryId: Itinerary.Id,
    contextManager: RebookingContextManager,
    private val selectionManager: RebookingSelectionManager,
) : BaseMviDelegate<RebookingSliceConfirmationViewModelDelegate.InnerState, State, Effect<Unit>>() {

    /**
     * Each context emission overwrites direction and adds no effects, so the mapped trip always
     * follows the latest context.
     */
    init {
        // Take the slice direction from the rebooking context into the state.
        enqueue(
            contextManager.itineraryContext.map { context ->
                { state: InnerState ->
                    state.copy(direction = context.sliceDirection).withEffects()
                }
            }
        )
    }

    /**
     * Handed to the header's brand HTML, so a tapped link is queued unchanged as a FareBrandTapped
     * effect.
     */
    private val onLinkClicked: (String) -> Unit = { link ->
        enqueue { it.withEffects(Effect.FareBrandTapped(link)) }
    }
    /**
     * Returns null instead of a change while direction is unset; otherwise it adds
     * ConfirmationSelected with that direction, Unit and null.
     */
    private val onConfirm = dispatch { state ->
        state.direction?.let { direction -> state.withEffects(Effect.ConfirmationSelected(direction, Unit, null)) }
    }

    /**
     * The getter reads selectionManager on each access, so the starting state holds whichever
     * flight is selected at that moment, with direction null.
     */
    override val initialChange: Change<InnerState, Effect<Unit>>
        get() = selectionManager.selectedFlight.let { selectedFlight ->
            InnerState(itineraryId, selectedFlight = selectedFlight).asChange()
        }

    override fun mapState(innerState: InnerState): State =
        with(innerState) {
            // A null direction skips all mapping and falls through the elvis at the end to
            // Loading.
            direction?.let { direction ->
                selectedFlight.let { selectedFlight ->
                    val slice = selectedFlight.slice
                    // Builds the details view from the slice plus the flight's segments and
                    // warnings.
                    val confirmationView = slice.toConfirmationView(
                        selectedFlight.segments,
                        selectedFlight.warnings,
                        null
                    )
                    // Every rebooked slice is presented as one part of a round trip, in the
                    // direction converted from the context.
                    val trip = SlicePart.RoundTrip(direction.toRoundTripDirection())
                    val toolbarText: TextState.Value = SliceConfirmationViewModelDelegate.mapToolbarText(
                        trip,
                        slice
                    )
                    // The date and times come from the slice's departure and arrival; a missing
                    // brand becomes empty HTML text, and its links go through onLinkClicked.
                    val header = SliceConfirmationHeader(
                        slice.departure.toLocalDate(),
                        SliceConfirmationHeaderLeading.FlightTimes(
                            slice.departure.toLocalTime(),
                            slice.arrival.toLocalTime()
                        ),
                        TextState.HtmlValue(
                            selectedFlight.brand ?: "",
                            clickHandler = onLinkClicked
                        ),
                        slice.stops,
                        slice.duration,
                        trip,
                    )
                    val ctaText: TextState.Value = SliceConfirmationViewModelDelegate.mapCtaText(trip)
                    // Positional arguments: the toolbar, direction, details view, header, CTA text
                    // and onConfirm are filled; the remaining slots are null, and one text is
                    // Gone.
                    State.Loaded(
                        toolbarText,
                        direction,
                        confirmationView,
                        null,
                        null,
                        header,
                        null,
                        ctaText,
                        onConfirm,
                        TextState.Gone,
                        null,
                    )
                }
            } ?: State.Loading
        }

    /**
     * direction stays null until the context flow emits; mapState never reads itineraryId.
     */
    data class InnerState(
        val itineraryId: Itinerary.Id,
        val direction: SliceDirection? = null,
        val selectedFlight: RebookingManager.RebookingFlight,
    )
}
