/*
 * Holds a picked slice, its list position and an optional itinerary source. The secondary
 * constructor and sourceOption convert the source between its nullable form and its Option form.
 */
package com.eldevan.mountainview.sliceselect

import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.utils.Option

data class SlicePickedData(
		val pickableSlice: PickableSlice,
		val position: Int,
		val source: FlightsActivity.ItinerarySource?
) {
	constructor(pickableSlice: PickableSlice, position: Int, sourceOption: Option<FlightsActivity.ItinerarySource>) : this(pickableSlice, position, sourceOption.orNull)

	/**
	 * Computed once on first access. Because source is a val, the result always matches it.
	 */
	val sourceOption: Option<FlightsActivity.ItinerarySource> by lazy { Option.of(source) }
}
