/*
 * Groups an itinerary id with one-way and cart-flow flags for rebooking.
 */
package com.eldevan.air.models

data class RebookingFlow(
    val itineraryId: Itinerary.Id,
    val isOneWay: Boolean,
    val useCartFlow: Boolean
)
