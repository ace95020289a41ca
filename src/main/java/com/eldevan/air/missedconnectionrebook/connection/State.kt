/*
 * Models the connection step as either Loading or Loaded. Loaded holds an optional app bar title,
 * a step header, a list of itinerary slices and an optional call to action. Each slice lists
 * selectable segments and the index of the one that is selected. Segments and the call to action
 * carry lambdas that are run on tap.
 */
package com.eldevan.air.missedconnectionrebook.connection

import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader
import com.eldevan.air.models.Place
import com.eldevan.air.models.Segment
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState

sealed class State {
    object Loading : State()

    data class Loaded(
        val appBarTitle: TextState.Value?,
        val header: StepHeader,
        val slices: List<ItinerarySlice>,
        val cta: CallToAction?,
    ) : State()

    data class ItinerarySlice(
        val direction: TextState.Value,
        val departureDate: TextState.Value,
        val toDestination: TextState.Value,
        val origin: Place,
        val travelers: TextResource.Quantity,
        val brand: TextState.Value,
        val selectedSegmentIndex: Int,
        val segments: List<SelectableSegment>,
    )

    /**
     * Equality on a data class with a lambda compares the lambda reference. Two instances with the
     * same text but new lambdas are therefore not equal.
     */
    data class CallToAction(
        val text: TextState.Value,
        val tapped: () -> Unit
    )

    data class SelectableSegment(
        val origin: Place,
        val destination: Place,
        val selected: () -> Unit,
    )

    /**
     * Pairs slice info with one segment. It is not a State subclass, so it can't be emitted as a
     * screen state.
     */
    data class RouteSelection(
        val sliceInfo: RebookingManager.SliceInfo,
        val segment: Segment,
    )
}
