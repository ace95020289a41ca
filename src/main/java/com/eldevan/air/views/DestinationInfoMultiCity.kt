package com.eldevan.air.views

import com.eldevan.air.models.Itinerary
import com.eldevan.databinding.TextState

/**
 * The destinations of a multi-city itinerary, one per slice in order, separated by commas.
 */
fun Itinerary.destinationInfoMultiCityTextState(): TextState.Value =
    TextState.Value(slices.joinToString(", ", transform = DestinationInfoMultiCityTextStateLambda))
