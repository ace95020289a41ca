/*
 * Maps each trip status to the badge shown in the trip summary, pairing a string resource rendered
 * as HTML text with a background colour resource.
 */
package com.eldevan.mountainview.homes.trip.summary.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.trip.summary.model.TripStatus
import com.eldevan.mountainview.views.badge.Badge

fun TripStatus.toBadge(): Badge = when (this) {
    TripStatus.Confirmed -> Badge(
        text = TextState.HtmlValue(R.string.homes_trip_summary_confirmed),
        backgroundColor = ColorResource.Id(R.color.positive_background_color)
    )
    // Only Confirmed uses the positive colour, while both cancellation states share the grey
    // background.
    TripStatus.CancellationUnderReview -> Badge(
        text = TextState.HtmlValue(R.string.homes_trip_summary_cancellation_under_review),
        backgroundColor = ColorResource.Id(R.color.grey_lightest)
    )
    TripStatus.Cancelled -> Badge(
        text = TextState.HtmlValue(R.string.homes_trip_summary_cancelled),
        backgroundColor = ColorResource.Id(R.color.grey_lightest)
    )
    // Unknown gets TextState.gone instead of a string resource, so it carries no label even though
    // a grey background is still set.
    TripStatus.Unknown -> Badge(
        text = TextState.gone,
        backgroundColor = ColorResource.Id(R.color.grey_lightest)
    )
}
