/*
 * Receives the terms-and-conditions URL when the offer info screen reports a link click.
 */
package com.eldevan.mountainview.air.protection.offers.info

internal interface TripProtectionDetailsCoordinator {
    fun onViewTermsAndConditions(url: String)
}
