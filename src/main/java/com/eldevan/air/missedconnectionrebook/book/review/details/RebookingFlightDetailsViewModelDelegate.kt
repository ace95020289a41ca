/*
 * Turns the rebooked slice held by the booking context into the flight-details screen state. The
 * constructor reads the slice once and wraps it as the initial change. mapState then builds the
 * header, the slice cell and the travel date from that inner state each time it runs.
 */
package com.eldevan.air.missedconnectionrebook.book.review.details

import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingBookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingSliceDetails
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class RebookingFlightDetailsViewModelDelegate(
    val contextManager: RebookingBookingContextManager,
) : BaseMviDelegate<RebookingFlightDetailsViewModelDelegate.InnerState, State, Any>() {

    override val initialChange: Change<InnerState, Any>

    init {
        // The rebooked slice is read once from the booking context's confirmation details, as the
        // review reads them.
        initialChange = asChange(InnerState(contextManager.confirmationDetails.itinerary.rebookedSlice))
    }

    /**
     * Both texts are built from the slice's own data. The header passes the origin and destination
     * names as two format args to generic_a_dash_b. The travel date reduces departure to its local
     * date, so the time of day is dropped, then shows it in the long date format.
     */
    override fun mapState(innerState: InnerState): State {
        val slice = innerState.rebookedSlice.slice
        return State(
            header = TextState.Value(R.string.generic_a_dash_b, listOf(
                TextResource.FormatArg.GeneralArg(slice.route.origin.name),
                TextResource.FormatArg.GeneralArg(slice.route.destination.name)
            )),
            slice = SliceDetails(slice, innerState.rebookedSlice.segments, innerState.rebookedSlice.warnings),
            travelDate = TextState.Value(R.string.formatted_string, listOf(
                TextResource.FormatArg.DateArg(slice.departure.toLocalDate(), TextResource.DateFormat.DateLong)
            ))
        )
    }

    /**
     * Wraps the one value this delegate keeps, so a new slice means a new InnerState.
     */
    data class InnerState(val rebookedSlice: RebookingSliceDetails)
}
