/*
 * Pairs a confirm itinerary with a UserDisplay and tracking properties for one rebooking
 * confirmation.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.mountainview.models.v2.TrackingProperties

data class RebookingConfirmationDetails(
    val itinerary: RebookingConfirmItinerary,
    val userDisplay: UserDisplay,
    val trackingProperties: TrackingProperties
)
