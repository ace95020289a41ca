/*
 * Extends the shared air-protection purchase fragment. Each Effect from its view model becomes
 * tracker events, and payment and swipe effects also make a coordinator call that moves the flow
 * on. The view model, coordinator and tracker all come from unsafeInjectScoped delegates, and
 * effects arrive through consume.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase

import android.os.Bundle
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.purchase.Effect
import com.eldevan.air.protection.offers.usermerchandise.purchase.PurchaseViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.air.protection.offers.usermerchandise.purchase.PurchaseFragment as AirProtectionPurchaseFragment

class PurchaseFragment : AirProtectionPurchaseFragment() {

    override val viewModel: PurchaseViewModel by unsafeInjectScoped()
    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped()
    internal val tracker: UserMerchandiseTracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.PurchaseScreenViewed -> {
                // Logs the review-details view, then sets the action bar title only when the host
                // activity is a PurchaseActivity that has a support action bar; otherwise the
                // title step is skipped.
                tracker.trackReviewDetails(effect.trackingProperties)
                (activity as? PurchaseActivity)?.supportActionBar?.title = effect.screenTitle
            }
            is Effect.PaymentLinkTapped -> {
                // The payment link logs a change or an add event depending on whether a payment
                // method exists; both cases then log the chooser view and open payment-method
                // management.
                if (effect.hasPaymentMethod) {
                    tracker.trackChangePaymentMethod(effect.trackingProperties)
                } else {
                    tracker.trackAddPaymentMethod(effect.trackingProperties)
                }
                tracker.trackViewChoosePaymentMethod(effect.trackingProperties)
                coordinator.onManagePaymentMethodClicked()
            }
            is Effect.AddPaymentCta -> {
                // Unlike the payment link, this call-to-action logs an add event without checking
                // for an existing payment method.
                tracker.trackAddPaymentMethod(effect.trackingProperties)
                tracker.trackViewChoosePaymentMethod(effect.trackingProperties)
                coordinator.onManagePaymentMethodClicked()
            }
            is Effect.ButtonSwiped -> {
                // The swipe is logged before the coordinator is told to continue the purchase.
                tracker.trackSwipeToPurchase(effect.trackingProperties)
                coordinator.onPurchaseButtonSwiped()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isScopeInvalid()
    }
}
