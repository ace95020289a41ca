/*
 * Describes what the rebooking flight list screen can show: loading, a loaded list with header
 * texts and optional day tabs, no flights, or a load error. Actions travel as lambdas inside the
 * state, so the view calls them directly.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Segment
import com.eldevan.air.models.shopping.Fare
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import org.joda.time.LocalDateTime

sealed class State {
    object Loading : State()
    data class Loaded(
        val appBarTitle: TextState.Value?,
        val header: StepHeader,
        val flightListWarning: String?,
        val direction: TextState.Value,
        val departureDate: TextState.Value,
        val toDestination: TextState.Value,
        val travelers: TextResource.Quantity,
        val brand: TextState.Value,
        val bookableFlights: ArrayList<BookableFlight>,
        val todayFlightsTab: FlightTab?,
        val tomorrowFlightsTab: FlightTab?
    ) : State()

    /**
     * The empty state and the error state give the view the same two actions, cancel and contact
     * support.
     */
    data class NoFlightsFound(val cancel: () -> Unit, val contactSupport: () -> Unit) : State()
    data class LoadingError(val cancel: () -> Unit, val contactSupport: () -> Unit) : State()

    /**
     * One list row, with selected as its tap action. Data-class equality compares the lambdas too,
     * so rows rebuilt with new lambdas are unequal.
     */
    data class BookableFlight(
        val airline: Airline,
        val departure: LocalDateTime,
        val arrival: LocalDateTime,
        val arrivalPlusDays: Int,
        val duration: String,
        val stops: Int,
        val fareId: Fare.Id,
        val segments: List<Segment>,
        val selected: () -> Unit
    )

    data class FlightTab(
        val label: String,
        val background: Int?,
        val tabTapped: () -> Unit
    )
}
