/*
 * Turns the rebooking manager's flight tabs and the itinerary context into screen state for the
 * rebooking flight list, and reports taps as effects. The init block subscribes to two streams,
 * and each emission becomes a reducer on InnerState. Tab and flight taps come back through the
 * action classes into onFlightsTabSelected and onFlightSelected. mapState then derives a loading,
 * error, empty or loaded State from the current InnerState, using the flights of the selected day
 * tab. The selection manager is shared: it supplies the route and slice at start and receives the
 * chosen flight.
 */
package com.eldevan.air.missedconnectionrebook.flightlist

import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.missedconnectionrebook.flightlist.RebookingFlightListViewModelDelegate.InnerState
import com.eldevan.air.missedconnectionrebook.toTextState
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.SliceDirection
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.ofType

/**
 * State lives in InnerState. The constructor values feed only the initial state and the init
 * subscriptions, except selectionManager, which is kept so the selected flight can be written to
 * it.
 */
class RebookingFlightListViewModelDelegate(
    itineraryId: Itinerary.Id,
    step: RebookingStep,
    rebookingManager: RebookingManager,
    contextManager: RebookingContextManager,
    val selectionManager: RebookingSelectionManager,
) : BaseMviDelegate<InnerState, State, Effect>() {

    init {
        // The ofType filter lets only successful entry results through and drops loading and
        // failure emissions. Each success clears header in the state.
        rebookingManager
            .getEntry()
            .ofType<Success<Unit, RebookingManager.RebookingEntry>>()
            .map {
                { state: InnerState -> state.copy(header = null).asChange() }
            }
            .enqueue()

        // combineLatest waits until both sources have emitted once, then emits again whenever
        // either one emits. A context change therefore re-runs the reducer with the last
        // flight-tab result.
        Observables.combineLatest(rebookingManager.getFlightTabs(), contextManager.itineraryContext)
            .map { (retrievalState, context) ->
                { state: InnerState ->
                    val updatedState = state.copy(
                        direction = context.sliceDirection,
                        passengerCount = context.passengers.passengers.size,
                        flightDataRetrievalState = retrievalState,
                    )
                    // The safe cast gives null for Loading and Failure results, which then take
                    // the plain change with no effect.
                    val data = (updatedState.flightDataRetrievalState as? Success)?.data
                    if (data is RebookingManager.RebookingFlightData.Available) {
                        // This event is tagged by the selected tab and leaves selectedFlightTabIndex
                        // unchanged.
                        val type = if (updatedState.selectedFlightTabIndex == 0) FlightsFilterType.Today else FlightsFilterType.Tomorrow
                        // Example: with selectedFlightTabIndex 1 and Available data, the effect
                        // carries Tomorrow and that data's tracking properties.
                        updatedState.withEffects(Effect.FlightListViewed(type, data.trackingProperties))
                    } else {
                        updatedState.asChange()
                    }
                }
            }
            .enqueue()
    }

    /**
     * There is no retrieval state at first, so mapState shows Loading until the flight-tab stream
     * emits. passengerCount and direction stay 0 and null until the context arrives.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(
            itineraryId = itineraryId,
            step = step,
            header = null,
            route = selectionManager.rebookingRoute.route,
            rebookingSlice = selectionManager.rebookingRoute.slice,
            passengerCount = 0,
            selectedFlightTabIndex = 0,
            flightDataRetrievalState = null,
            direction = null
        ).asChange()

    /**
     * These listeners are built once and reused by the error, empty and loaded states.
     */
    val onCancel = dispatch { withEffects(Effect.CancelTapped) }
    val onContactSupport = dispatch { withEffects(Effect.ContactSupportTapped(this.itineraryId)) }

    /**
     * FlightSelectedAction calls this. The dispatch result is invoked at once, so the selection is
     * applied when the tap happens rather than stored as a listener.
     */
    internal fun onFlightSelected(flight: RebookingManager.RebookingFlight) {
        dispatch {
            // The flight is stored in the shared selection manager before the FlightSelected
            // effect is emitted, so whatever handles the effect can read it there.
            selectionManager.selectedFlight = flight
            copy().withEffects(Effect.FlightSelected)
        }.invoke()
    }

    internal fun onFlightsTabSelected(index: Int) {
        dispatch {
            // Any index other than 0 maps to Tomorrow. The tabs built in mapState pass only 0 or
            // 1.
            val type = when (index) {
                0 -> FlightsFilterType.Today
                else -> FlightsFilterType.Tomorrow
            }
            // When the data is not Available, the view effect is still emitted, but with null
            // tracking properties.
            val data = (flightDataRetrievalState as? Success)
                ?.data
                ?.let { it as? RebookingManager.RebookingFlightData.Available }
            // Only the index changes. mapState then takes that day's flights and the tab
            // backgrounds from the same data.
            copy(selectedFlightTabIndex = index)
                .withEffects(Effect.FlightListViewed(type, data?.trackingProperties))
        }.invoke()
    }

    /**
     * A null retrieval state counts as loading, and a failure offers cancel and support. A success
     * splits on whether any flights are available.
     */
    override fun mapState(innerState: InnerState): State =
        when (innerState.flightDataRetrievalState) {
            null -> State.Loading
            is Loading -> State.Loading
            is Failure -> State.LoadingError(
                cancel = onCancel,
                contactSupport = onContactSupport
            )
            is Success -> when (val data = innerState.flightDataRetrievalState.data) {
                is RebookingManager.RebookingFlightData.NoAvailableFlights -> State.NoFlightsFound(
                    cancel = onCancel,
                    contactSupport = onContactSupport
                )
                is RebookingManager.RebookingFlightData.Available -> {
                    // Indexing flightTabSolutions with selectedFlightTabIndex needs that index to
                    // exist in the list. Index 0 is always read for the today tab, and tab 1 is
                    // offered only when a second entry is present. A missing header gives empty
                    // title and subtitle, and a missing direction falls back to Outbound for the
                    // direction label, while appBarTitle stays null.
                    with(innerState) {
                        // Example: step number 2 of total 3 fills the step label with numerals 2
                        // and 3. A context with 3 passengers selects the travelers plural for
                        // quantity 3 and formats 3 into it.
                        State.Loaded(
                            appBarTitle = direction?.toTextState(),
                            header = RebookingStateTraits.StepHeader(
                                stepLabel = TextState.Value(
                                    R.string.rebooking_step_label,
                                    listOf(
                                        TextResource.FormatArg.NumeralArg(step.stepNumber),
                                        TextResource.FormatArg.NumeralArg(step.total)
                                    )
                                ),
                                title = TextState.Value(TextResource.Value(header?.title ?: "")),
                                subTitle = TextState.Value(TextResource.Value(header?.subTitle ?: ""))
                            ),
                            flightListWarning = data.snackbar,
                            direction = (direction ?: SliceDirection.Outbound).toTextState(),
                            departureDate = TextState.Value(
                                R.string.departure_date,
                                listOf(
                                    TextResource.FormatArg.DateArg(
                                        data.flightTabSolutions[selectedFlightTabIndex].date,
                                        TextResource.DateFormat.DateLong
                                    )
                                )
                            ),
                            toDestination = TextState.Value(
                                R.string.rebooking_to_destination,
                                listOf(TextResource.FormatArg.GeneralArg(rebookingSlice?.slice?.route?.destination?.name))
                            ),
                            travelers = TextResource.Quantity(
                                R.plurals.travelers,
                                passengerCount, TextResource.FormatArg.GeneralArg(passengerCount)
                            ),
                            brand = TextState.Value(R.string.dot_brand, listOf(TextResource.FormatArg.GeneralArg(rebookingSlice?.brand.orEmpty()))),
                            bookableFlights = data.flightTabSolutions[selectedFlightTabIndex]
                                .flights
                                .map {
                                    // Each row gets its own FlightSelectedAction bound to that
                                    // flight, so a tap reports that exact flight to
                                    // onFlightSelected.
                                    State.BookableFlight(
                                        airline = it.slice.airline,
                                        departure = it.slice.departure,
                                        arrival= it.slice.arrival,
                                        arrivalPlusDays = it.slice.arrivalPlusDays,
                                        duration = it.slice.duration,
                                        stops = it.slice.stops,
                                        fareId = it.tripReference.fareId,
                                        segments = it.segments,
                                        selected = FlightSelectedAction(this@RebookingFlightListViewModelDelegate, it)
                                    )
                                }.let { ArrayList(it) },
                            todayFlightsTab = State.FlightTab(
                                label = data.flightTabSolutions[0].label,
                                background = if (selectedFlightTabIndex == 0) {
                                    // The selected tab gets the selector drawable, and the other
                                    // tab gets the plain color.
                                    R.drawable.flights_day_button_selector
                                } else {
                                    R.color.blue_50
                                },
                                tabTapped = FlightsTabSelectedAction(0, this@RebookingFlightListViewModelDelegate)
                            ),
                            tomorrowFlightsTab = data.flightTabSolutions.getOrNull(1)?.let {
                                // This tab is null when flightTabSolutions has only one entry,
                                // leaving only the today tab to show.
                                State.FlightTab(
                                    background = if (1 == selectedFlightTabIndex) {
                                        R.drawable.flights_day_button_selector
                                    } else {
                                        R.color.blue_50
                                    },
                                    tabTapped = FlightsTabSelectedAction(1, this@RebookingFlightListViewModelDelegate),
                                    label = it.label
                                )
                            }
                        )
                    }
                }
            }
        }

    /**
     * An immutable snapshot that the reducers copy. flightDataRetrievalState is null before the
     * first flight-tab emission, and selectedFlightTabIndex starts at 0.
     */
    data class InnerState(
        val itineraryId: Itinerary.Id,
        val step: RebookingStep,
        val header: RebookingManager.RebookingScreenHeader?,
        val direction: SliceDirection?,
        val route: Route?,
        val rebookingSlice: RebookingManager.SliceInfo?,
        val passengerCount: Int,
        val selectedFlightTabIndex: Int,
        val flightDataRetrievalState: LoadableData<Unit, RebookingManager.RebookingFlightData, Throwable>?,
    )
}
