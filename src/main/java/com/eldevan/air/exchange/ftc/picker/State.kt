/*
 * Immutable description of the flight date picker screen: texts, the chosen day range (null when
 * none), trip direction, the trip-type button drawables and their callbacks, with an optional
 * search action.
 */
package com.eldevan.air.exchange.ftc.picker

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.model.date.DayRange

data class State(
    val header: TextResource,
    val flight: TextResource,
    val selectedDates: DayRange?,
    val direction: FTCDatePickerViewModelDelegate.TripDirection,
    val toOneWay: () -> Unit,
    val toRoundTrip: () -> Unit,
    val search: (() -> Unit)?,
    val roundTrip: DrawableResource,
    val roundTripBacking: DrawableResource,
    val oneWay: DrawableResource,
    val oneWayBacking: DrawableResource,
    val hideTripButtons: Boolean,
)
