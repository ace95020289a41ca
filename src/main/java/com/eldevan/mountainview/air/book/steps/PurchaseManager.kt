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
import kotlinx.coroutines.Dispatchers

/**
 * Runs the whole purchase of a booking and yields the itinerary to share once it is booked.
 */
interface PurchaseManager {
    fun completePurchase(
        revision: JsonElement?,
        unifiedPaymentMethod: UnifiedPaymentMethod?,
        chosenInstallmentId: ChosenInstallmentId?,
        rebookingFlowType: RebookingFlowType.ChfarRebook?,
        browserNavigator: BrowserNavigator
    ): Maybe<ShareableItinerary>

    companion object {
        /**
         * The manager for the purchase steps of the given provider, saving the booked itinerary
         * in the background.
         */
        fun purchaseManager(
            purchaseProvider: PurchaseProvider,
            countdownManager: CountdownManager,
            postBookingShareSaverManager: PostBookingShareSaverManager
        ): PurchaseManager =
            PurchaseCartManagerImpl(purchaseProvider, countdownManager, postBookingShareSaverManager, Dispatchers.Default)
    }
}
