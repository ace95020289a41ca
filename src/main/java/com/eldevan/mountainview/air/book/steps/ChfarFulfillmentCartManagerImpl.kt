/*
 * Completes a purchase for the Chfar rebooking flow. It stops the countdown, schedules fulfillment
 * with the payment method, then completes fulfillment for the given flow type and returns the
 * itinerary. Completion is subscribed only after scheduling finishes. A successful itinerary is
 * then saved for post-booking sharing on a coroutine, outside the Rx chain.
 */
package com.eldevan.mountainview.air.book.steps

import com.google.gson.JsonElement
import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.countdown.CountdownManager
import com.eldevan.air.share.PostBookingShareSaverManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.book.steps.purchase.ChosenInstallmentId
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.payments.model.UnifiedPaymentMethod
import io.reactivex.Maybe
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChfarFulfillmentCartManagerImpl(
    val chfarFulfillmentProvider: ChfarFulfillmentProvider,
    val countdownManager: CountdownManager,
    val postBookingShareSaverManager: PostBookingShareSaverManager,
    defaultDispatcher: CoroutineDispatcher
) : PurchaseManager {

    /**
     * Scope for the background save; nothing in this class cancels it, so a launched save does not
     * depend on the returned Maybe's subscription.
     */
    val coroutineScope = CoroutineScope(defaultDispatcher)

    override fun completePurchase(
        revision: JsonElement?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        chosenInstallmentId: ChosenInstallmentId?,
        rebookingFlowType: RebookingFlowType.ChfarRebook?,
        browserNavigator: BrowserNavigator
    ): Maybe<ShareableItinerary> {
        // Stops any running countdown before payment; a null job is skipped.
        countdownManager.job?.cancel(null)
        // Throws IllegalStateException before any request is made when no payment method is given.
        check(unifiedPaymentMethod != null) { "Unified payment method is null" }
        // completeFulfillment and the null check on rebookingFlowType run while the chain is being
        // built, so a null flow type throws here. The returned Maybe is subscribed only after
        // scheduleFulfillment completes.
        return chfarFulfillmentProvider
            .scheduleFulfillment(unifiedPaymentMethod)
            .andThen(
                chfarFulfillmentProvider.completeFulfillment(
                    checkNotNull(rebookingFlowType) { "Rebooking flow type is null" }
                )
            ).doOnSuccess {
                // Emits the itinerary without waiting for the save to finish.
                coroutineScope.launch {
                    saveItineraryForPostBooking(postBookingShareSaverManager, it)
                }
            }
    }
}
