/*
 * Runs the final purchase step of booking. Construction immediately asks PurchaseManager to
 * complete the purchase using the VIP support descriptor, payment method, installment choice and
 * rebooking flow from PurchaseParams. The result is handed to the inherited load, which is typed
 * to produce a ShareableItinerary.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.PurchaseManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate

class CompletePurchaseViewModelDelegate(
    frozenPricesManager: FrozenPricesManager,
    contextManager: BookingContextManager,
    purchaseManager: PurchaseManager,
    params: PurchaseParams,
    bookingExperimentsManager: BookingExperimentsManager,
    bookingStepErrorParser: BookingStepErrorParser,
    logger: Logger,
    browserNavigator: BrowserNavigator
) : BookingStepLoaderViewModelDelegate<PurchaseParams, ShareableItinerary>(
    frozenPricesManager,
    contextManager,
    params,
    bookingExperimentsManager,
    bookingStepErrorParser,
    logger
) {
    /**
     * Set to true so that this step turns on the base loader's temporary authorization charge
     * alert when an error occurs.
     */
    override val showTemporaryAuthorizationChargeAlertOnError = true

    init {
        // Runs in init, so the purchase starts as soon as the delegate is built. purchaseManager
        // and browserNavigator are plain constructor parameters, used only here and not kept.
        load(
            purchaseManager.completePurchase(
                params.vipSupportPurchaseParams.vipSupportDescriptor,
                params.unifiedPaymentMethod,
                params.chosenInstallmentId,
                params.chfarRebookingFlow,
                browserNavigator
            )
        )
    }
}
