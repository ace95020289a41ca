/*
 * Data-class implementation that also carries an itinerary id, which the interface does not
 * expose.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.Itinerary

internal data class RebookingBookingContextManagerImpl(
    override val token: String,
    override val confirmationDetails: RebookingConfirmationDetails,
    val itineraryId: Itinerary.Id
) : RebookingBookingContextManager
