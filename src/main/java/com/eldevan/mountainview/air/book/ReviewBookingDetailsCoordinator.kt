/*
 * Defines the navigation callbacks that a review booking details screen invokes on its
 * coordinator: back, pricing detail, price freeze offer, moving to payment, and completing a
 * purchase by swipe. The screen decides when each call happens, and implementers perform the
 * navigation or purchase.
 */
package com.eldevan.mountainview.air.book

import com.google.gson.JsonObject
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseParams
import com.eldevan.mountainview.air.book.steps.purchase.VipSupportPurchaseParams
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentupc.AirPaymentUpcActivity
import com.eldevan.navigation.Coordinator

interface ReviewBookingDetailsCoordinator: Coordinator {
    fun onReviewDetailsBackPressed()
    fun showPricingDetail()
    fun viewPriceFreezeOffer(offer: JsonObject)
    /**
     * The payment activity's Args and the PurchaseParams arrive in one call, so an implementer has
     * both when it opens the payment screen.
     */
    fun onContinueToPaymentUPC(args: AirPaymentUpcActivity.Args, purchaseParams: PurchaseParams)

    /**
     * The VIP support flag is passed on its own, beside the VIP support purchase parameters, so
     * implementers can see whether the feature is on.
     */
    fun onSwipeToCompletePurchase(paymentMethod: PaymentMethod, params: VipSupportPurchaseParams, vipSupportEnabled: Boolean)
}
