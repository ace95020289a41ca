/*
 * Outcome of a protection purchase: Success with tracking properties and a message, or Failed.
 */
package com.eldevan.air.protection.offers

import com.eldevan.tracking.event.DefaultTrackable

sealed class PostBookingPurchaseResult {
    data class Success(val trackingProperties: DefaultTrackable, val message: String) : PostBookingPurchaseResult()
    object Failed : PostBookingPurchaseResult()
}
