/*
 * Declares the screens, dialogs and links the protection offer flow can open; the coordinator
 * drives it, and the implementation passes the flow's context id to the screens it creates.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.navigation.Navigator
import com.eldevan.payment.method.PaymentMethod

interface UserMerchandiseNavigator : Navigator {
    fun startPurchaseLoader()
    fun openPurchaseScreen()
    fun showConfirmationScreenInfo()
    fun openConfirmationScreen()
    fun openRemoteUILink(url: String)
    fun openUrl(url: String)
    fun openTripSelectionScreen()
    fun openOfferInfoScreen(offerInfo: InfoScreen)
    fun openHomeScreen()
    fun showTravelerCountDialog()
    /**
     * The callback receives the payment method the user picks.
     */
    fun openManagePaymentMethodScreen(onPaymentSelected: (PaymentMethod) -> Unit)
    fun openLearnMoreScreen()
}
