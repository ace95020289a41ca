/*
 * Turns user actions in the trip protection offer flow into navigator calls and holds no state
 * besides the payment callback. Link taps are split between the remote UI navigator and an in-app
 * web view. A chosen payment method is forwarded to the selected payment method manager.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import android.net.Uri
import com.eldevan.air.protection.offers.SelectedPaymentMethodManager
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.mountainview.air.protection.offers.info.TripProtectionDetailsCoordinator
import com.eldevan.mountainview.air.protection.offers.postbooking.isRemoteUI
import com.eldevan.payment.method.PaymentMethod

class UserMerchandiseCoordinatorImpl(
    private val navigator: UserMerchandiseNavigator,
    private val selectedPaymentMethodManager: SelectedPaymentMethodManager,
) : UserMerchandiseCoordinator,
    TripProtectionDetailsCoordinator {

    override fun onPurchaseButtonSwiped() {
        navigator.startPurchaseLoader()
    }

    override fun onNumberOfTravelersSelected() {
        navigator.openPurchaseScreen()
    }

    override fun onPurchaseSuccess() {
        navigator.openConfirmationScreen()
    }

    override fun onConfirmationScreenLoaded() {
        navigator.showConfirmationScreenInfo()
    }

    /**
     * A failed purchase and the confirm-trip CTA both return to the purchase screen, the same
     * destination as choosing a traveler count.
     */
    override fun onPurchaseError() {
        navigator.openPurchaseScreen()
    }

    override fun onConfirmTripCtaClicked() {
        navigator.openPurchaseScreen()
    }

    override fun onLinkTapped(link: String) {
        val uri = Uri.parse(link)

        // The empty check runs after parsing, so an empty link is parsed but then ignored.
        if (link.isNotEmpty()) {
            // Remote UI and relative links pass only the path, so "/a/b?x=1" becomes "/a/b" and a
            // link with no path does nothing; other links go to openUrl as the original string.
            if (uri.isRemoteUI() || uri.isRelative) {
                uri.path?.let { url ->
                    navigator.openRemoteUILink(url)
                }
            } else {
                navigator.openUrl(link)
            }
        }
    }

    override fun onOfferSelectionCtaClicked(travelerCountRequired: Boolean) {
        if (travelerCountRequired) {
            navigator.showTravelerCountDialog()
        } else {
            navigator.openTripSelectionScreen()
        }
    }

    override fun onInfoTapped(offerInfo: InfoScreen) {
        navigator.openOfferInfoScreen(offerInfo)
    }

    override fun onConfirmationCloseTapped() {
        navigator.openHomeScreen()
    }

    override fun onManagePaymentMethodClicked() {
        navigator.openManagePaymentMethodScreen(onPaymentSelected)
    }

    /**
     * Created once per coordinator and handed to the navigator, which calls it back with the
     * method the user picks.
     */
    private val onPaymentSelected = { paymentMethod: PaymentMethod ->
        selectedPaymentMethodManager.selectPaymentMethod(paymentMethod)
    }

    override fun onLearnMoreTapped() {
        navigator.openLearnMoreScreen()
    }

    override fun onViewTermsAndConditions(url: String) {
        navigator.openUrl(url)
    }
}
