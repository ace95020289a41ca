/*
 * Two-step Chfar fulfillment: first schedule with a payment method, then complete for a rebooking
 * flow to get the itinerary.
 */
package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Completable
import io.reactivex.Maybe

interface ChfarFulfillmentProvider {

    fun scheduleFulfillment(paymentMethod: UnifiedPaymentMethod): Completable

    fun completeFulfillment(rebookingFlowType: RebookingFlowType.ChfarRebook): Maybe<ShareableItinerary>
}
