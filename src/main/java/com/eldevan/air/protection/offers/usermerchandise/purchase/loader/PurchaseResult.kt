/*
 * Outcome of an offer purchase; both cases carry the tracking properties from the purchase data.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase.loader

import com.eldevan.tracking.event.Trackable

sealed class PurchaseResult {
    data class Success(val trackingProperties: Trackable) : PurchaseResult()
    data class Failure(val trackingProperties: Trackable) : PurchaseResult()
}
