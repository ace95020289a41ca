/*
 * Single-method contract; the itinerary argument may be null, so implementations must handle its
 * absence.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

interface DranebexConversationLoadingCoordinator {
    fun openHelpCenterOrVipChat(itinerary: Itinerary?)
}
