/*
 * Events the purchase view model emits and PurchaseFragment passes to consume; each carries
 * tracking properties, which only PurchaseScreenViewed requires to be non-null.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.tracking.event.Trackable

sealed class Effect {

    data class PurchaseScreenViewed(
        val screenTitle: String,
        val trackingProperties: Trackable
    ) : Effect()

    data class ButtonSwiped(val trackingProperties: Trackable?) : Effect()

    data class AddPaymentCta(val trackingProperties: Trackable?) : Effect()

    data class PaymentLinkTapped(
        val hasPaymentMethod: Boolean,
        val trackingProperties: Trackable?
    ) : Effect()
}
