/*
 * Contract for the offer flow's screens: the loaders before booking and before offer choice, the
 * redemption choice screen, and the post-choice step.
 */
package com.eldevan.mountainview.flight.search

import com.google.gson.JsonObject
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

interface CarrotCashOfferNavigator {
    fun openPostOfferChoiceLoadingActivity()
    fun openPreBookingLoader()
    fun openPreOfferChoiceLoader()
    fun openOfferRedemptionChoiceScreen(selectedLinkData: JsonObject, coordinator: OfferRedemptionChoiceCoordinator)
}
