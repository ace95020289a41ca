package com.eldevan.air.missedconnectionrebook

/**
 * Return type of loadRebookingConfirmation; all three parts are non-null.
 */
data class RebookingConfirmationDetails(
    val itinerary: RebookingConfirmItinerary,
    val userDisplay: UserDisplay,
    val trackingProperties: TrackingProperties
)
