/*
 * Converts share-link loading params into the preflight share-link request, passing ids and flags
 * through unchanged.
 */
package com.eldevan.air.search.shareitinerary.link

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.share.model.PreflightShareLinkFunnel

/**
 * alertKey.grouping must be a TripGrouping, or the cast throws ClassCastException; userTrackingId
 * is sent in trackingContext under the share_id key.
 */
internal fun ShareItineraryLinkLoadingFragment.Params.toRequest() =
    PreflightShareLinkFunnel(
        shopId = shopId,
        tripId = tripId,
        fareId = fareId,
        alertKey = GroupingKey(
            filter = alertKey.filter,
            grouping = alertKey.grouping as TripGrouping
        ),
        showMixAndMatchFares = showMixAndMatchFares,
        shopPassengers = shopPassengers,
        trackingContext = mapOf(
            "share_id" to userTrackingId
        )
    )
