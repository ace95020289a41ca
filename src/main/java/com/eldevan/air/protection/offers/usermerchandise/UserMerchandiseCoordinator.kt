/*
 * Callbacks through which screens in the merchandise flow report user taps, offer choices and
 * purchase results. Implementers decide what happens next; the interface itself holds no state and
 * sets no call order.
 */
package com.eldevan.air.protection.offers.usermerchandise

import com.eldevan.air.protection.offers.models.InfoScreen

interface UserMerchandiseCoordinator {
    fun onConfirmTripCtaClicked()
    fun onNumberOfTravelersSelected()
    fun onLinkTapped(href: String)
    fun onInfoTapped(info: InfoScreen)
    fun onOfferSelectionCtaClicked(userSelectedTheOffer: Boolean)
    fun onPurchaseSuccess()
    fun onPurchaseError()
    fun onManagePaymentMethodClicked()
    fun onPurchaseButtonSwiped()
    fun onConfirmationScreenLoaded()
    fun onLearnMoreTapped()
    fun onConfirmationCloseTapped()
}
