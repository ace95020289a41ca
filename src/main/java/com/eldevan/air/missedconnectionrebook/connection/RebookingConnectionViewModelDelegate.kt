/*
 * Builds the screen state for one rebooking step by folding two data streams into a single
 * InnerState and mapping it to a view State. The rebooking entry supplies the header and slices,
 * and the itinerary context supplies the itinerary, passenger count and direction. Until
 * itinerary, slices and direction are all present, the screen stays Loading. A segment tap records
 * one selected route across all slices, which makes the continue button appear. Tapping that
 * button saves the route to the selection manager and emits OnRouteSelected.
 */
package com.eldevan.air.missedconnectionrebook.connection

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits
import com.eldevan.air.missedconnectionrebook.toTextState
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.rxkotlin.ofType

class RebookingConnectionViewModelDelegate(
    private val entryParams: RebookingManager.RebookingEntryParams,
    step: RebookingStep,
    rebookingManager: RebookingManager,
    contextManager: RebookingContextManager,
    private val selectionManager: RebookingSelectionManager,
) : BaseMviDelegate<RebookingConnectionViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>
    init {
        // Only successful entry loads change state, because the type check filters out every other
        // result of getEntry.
        enqueue(rebookingManager
            .getEntry()
            .ofType<Success<Unit, RebookingManager.RebookingEntry>>()
            .map {
                it.data.let { entry ->
                    { state: InnerState ->
                        state.copy(
                            header = entry.connectionsScreenHeader,
                            slices = entry.slices
                        ).asChange()
                    }
                }
            })

        // Each new itinerary context overwrites these three fields, and passengerCount stays 0
        // until the first context arrives.
        enqueue(contextManager
            .itineraryContext
            .map { context ->
                {
                    it.copy(
                        itinerary = context.itinerary,
                        passengerCount = context.passengers.passengers.size,
                        direction = context.sliceDirection
                    ).asChange()
                }
            })

        // The starting state carries only the step, so mapState yields Loading until both streams
        // have delivered.
        initialChange = InnerState(step).asChange()
    }

    /**
     * Header title and subtitle are optional, so the step header can show only the "step n of
     * total" label. Each slice shows the same direction and passenger count, taken from the
     * context and not from the slice.
     */
    override fun mapState(innerState: InnerState): State = with(innerState) {
        // A selection appears as selectedSegmentIndex only in the slice it belongs to. With a
        // route picked in slice 0 at segment 2, slice 0 gets 2 and every other slice gets -1. cta
        // stays null until a route is picked.
        if (itinerary == null || slices == null || direction == null) State.Loading
        else State.Loaded(
            appBarTitle = direction.toTextState(),
            header = RebookingStateTraits.StepHeader(
                stepLabel = TextState.Value(
                    R.string.rebooking_step_label,
                    listOf(TextResource.FormatArg.NumeralArg(step.stepNumber), TextResource.FormatArg.NumeralArg(step.total))
                ),
                title = header?.let { TextState.Value(it.title) },
                subTitle = header?.subTitle?.let { TextState.Value(it) }
            ),
            slices = slices.mapIndexed { sliceIndex, sliceInfo ->
                State.ItinerarySlice(
                    direction = direction.toTextState(),
                    departureDate = TextState.Value(
                        R.string.departure_date,
                        listOf(TextResource.FormatArg.DateArg(sliceInfo.slice.departure.toLocalDate(), TextResource.DateFormat.DateLong))
                    ),
                    toDestination = TextState.Value(
                        R.string.rebooking_to_destination,
                        listOf(TextResource.FormatArg.GeneralArg(sliceInfo.slice.route.destination.name))
                    ),
                    origin = sliceInfo.slice.route.origin,
                    travelers = TextResource.Quantity(
                        R.plurals.travelers,
                        passengerCount, TextResource.FormatArg.GeneralArg(passengerCount)
                    ),
                    brand = TextState.Value(R.string.dot_brand, listOf(TextResource.FormatArg.GeneralArg(sliceInfo.brand))),
                    selectedSegmentIndex = selectedRoute?.takeIf { it.sliceInfo == sliceInfo }
                        ?.let { sliceInfo.segments.indexOf(it.segment) } ?: -1,
                    segments = sliceInfo.segments.mapIndexed { segmentIndex, segment ->
                        State.SelectableSegment(
                            origin = segment.route.origin,
                            destination = segment.route.destination,
                            selected = RebookingConnectionSegmentSelectAction(segmentIndex, sliceIndex, this@RebookingConnectionViewModelDelegate)
                        )
                    }
                )
            },
            cta = selectedRoute?.let { State.CallToAction(TextState.Value(R.string.btn_continue), onCtaTapped) }
        )
    }

    /**
     * selectedRoute and direction here come from the dispatch lambda's receiver, not from the
     * delegate. With nothing selected, the tap does nothing.
     */
    val onCtaTapped: () -> Unit = dispatch {
        selectedRoute?.let { route ->
            selectionManager.setSelectedRoute(RebookingSelectionManager.RebookingRoute(route.segment.route, route.sliceInfo))
            // Falls back to the entry parameters' direction when the itinerary context has not
            // supplied one yet.
            withEffects(Effect.OnRouteSelected(direction ?: entryParams.sliceDirection))
        }
    }

    fun onSegmentSelected(sliceIndex: Int, segmentIndex: Int) {
        // Indices out of range leave the state as it was. With two slices, (1, 0) selects the
        // first segment of slice 1, while (5, 0) changes nothing. A valid pick replaces any
        // earlier one, even in another slice.
        enqueue { state: InnerState ->
            val selected = state.slices?.getOrNull(sliceIndex)?.let { slice ->
                slice.segments.getOrNull(segmentIndex)?.let { segment ->
                    state.copy(selectedRoute = State.RouteSelection(slice, segment))
                }
            } ?: state
            selected.asChange()
        }
    }

    /**
     * selectedRoute holds the slice and segment objects rather than indices, so mapState finds the
     * index again with indexOf and compares slices by equality.
     */
    data class InnerState(
        val step: RebookingStep,
        val itinerary: Itinerary? = null,
        val passengerCount: Int = 0,
        val slices: List<RebookingManager.SliceInfo>? = null,
        val header: RebookingManager.RebookingScreenHeader? = null,
        val direction: SliceDirection? = null,
        val selectedRoute: State.RouteSelection? = null,
    )
}
