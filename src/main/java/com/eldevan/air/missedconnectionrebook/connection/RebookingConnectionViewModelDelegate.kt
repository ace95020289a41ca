package com.eldevan.air.missedconnectionrebook.connection

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.missedconnectionrebook.RebookingStep
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.SliceDirection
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
        // Only successful entries update the header; loading and failure emissions are ignored.
        enqueue(rebookingManager
            .entry
            .ofType<Success<RebookingManager.RebookingEntry>>()
            .map {
                it.data.let { entry ->
                    { state: InnerState ->
                        state.copy(
                            header = if (entryParams.sliceDirection == SliceDirection.Outbound) {
                                entry.outboundHeader
                            } else {
                                entry.returnHeader
                            }
                        ).asChange()
                    }
                }
            })

        // Each context emission replaces itinerary, direction and passenger count together.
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

        // Assigned after the enqueues, since a val must be set once inside init.
        initialChange = InnerState(step).asChange()
    }

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // Stays Loading until itinerary, slices and direction are all set; header may still be
        // null.
        if (itinerary == null || slices == null || direction == null) State.Loading
        else State.Active(
            segments = slices,
            passengerCount = passengerCount,
            header = header,
            direction = direction,
            selectedRoute = selectedRoute
        )
    }

    /**
     * With no route selected the block yields null and nothing is stored.
     */
    val onCtaTapped: () -> Unit = dispatch {
        selectedRoute?.let { route ->
            selectionManager.setRouteSelection(route.sliceInfo.direction, route.segment.route.origin)
            withEffects(Effect.OnRouteSelected(route.sliceInfo.direction))
        }
    }

    /**
     * Out-of-range indices leave the state, including any earlier selection, unchanged.
     */
    fun onSegmentSelected(sliceIndex: Int, segmentIndex: Int) {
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
     * Internal state; mapState turns it into the public State.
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
