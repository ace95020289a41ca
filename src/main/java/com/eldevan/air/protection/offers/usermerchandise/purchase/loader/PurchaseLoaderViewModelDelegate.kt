/*
 * Purchases the user's selected marketplace offer and publishes the outcome as loader state. Each
 * time the selected offer, purchase data or payment method emits, the latest three are combined
 * and a purchase request is started, replacing any request still in flight. The result is reduced
 * to Success or Failure, each carrying the purchase data's tracking properties. Stream errors are
 * logged before being passed on through toLoadableData(Unit).process(). The loader starts in
 * Loading with Unit as its input.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase.loader

import com.eldevan.air.protection.offers.PostBookingPurchaseManager
import com.eldevan.air.protection.offers.ProtectionUserMerchandiseManager
import com.eldevan.air.protection.offers.PostBookingPurchaseResult
import com.eldevan.air.protection.offers.PurchaseData
import com.eldevan.air.protection.offers.SelectedPaymentMethodManager
import com.eldevan.air.protection.offers.models.usermerchandise.MarketplaceOffer
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import io.reactivex.rxkotlin.Observables

class PurchaseLoaderViewModelDelegate(
    userMerchManager: ProtectionUserMerchandiseManager,
    paymentMethodManager: SelectedPaymentMethodManager,
    postBookingPurchaseManager: PostBookingPurchaseManager,
    user: UserManager,
    logger: Logger
) : LoaderViewModelDelegateThrowableError<Unit, PurchaseResult, Nothing>(logger) {

    init {
        // combineLatest waits until all three sources have emitted at least once. switchMapMaybe
        // then disposes the previous purchase Maybe whenever a new combination arrives, so only
        // the latest request can deliver a result.
        Observables.combineLatest(
            userMerchManager.selectedOffer,
            userMerchManager.purchaseData,
            paymentMethodManager.paymentMethod
        ).switchMapMaybe { (selectedOffer: MarketplaceOffer,
                            purchaseData: PurchaseData,
                            paymentMethod: Option<PaymentMethod>) ->
            val selectedPaymentMethod = requireNotNull(paymentMethod.value) { "payment method must not be null" }
            // Offers without an itinerary are bought as external booking offers.
            val purchaseMaybe = selectedOffer.itineraryId?.let { itineraryId ->
                postBookingPurchaseManager.purchasePostBookingOffer(
                    itineraryId,
                    selectedPaymentMethod.id.value,
                    listOf(selectedOffer.offerId)
                )
            } ?: run {
                postBookingPurchaseManager.purchaseExternalBookingOffer(
                    listOf(selectedOffer.offerId),
                    selectedPaymentMethod.id.value,
                    user.currentUser.id.value,
                    userMerchManager.numberOfTravelers
                )
            }
            // Any result other than Success becomes Failure, and an empty Maybe produces no result
            // at all. An empty payment option fails the requireNotNull above, which ends the
            // stream with an error instead.
            purchaseMaybe.map {
                if (it is PostBookingPurchaseResult.Success) {
                    PurchaseResult.Success(purchaseData.trackingProperties)
                } else {
                    PurchaseResult.Failure(purchaseData.trackingProperties)
                }
            }
        }.doOnError {
            // Wrapping the cause adds the purchase context to the log, and the original error
            // still continues downstream.
            logger.e(Exception("Failed to purchase User Merchandising offer", it))
        }.toLoadableData(Unit).process()
    }

    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Unit, PurchaseResult, Throwable>, Effect<Unit, PurchaseResult, Throwable, Nothing>> =
        asChange(LoaderViewModelDelegate.InnerState(Loading(Unit)))

}
