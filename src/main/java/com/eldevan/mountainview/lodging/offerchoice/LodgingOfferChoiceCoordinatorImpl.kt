/*
 * Connects the wallet's offer-redemption choice flow to lodging booking by opening the choice
 * screen with the given link. On completion, it saves the chosen opaque quote request and tracking
 * properties, then opens the price-quote loading dialog.
 */
package com.eldevan.mountainview.lodging.offerchoice

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.booking.BookingLodgingNavigator
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.wallet.views.offerchoice.OfferRedemptionChoiceCoordinator

class LodgingOfferChoiceCoordinatorImpl(
    val navigator: BookingLodgingNavigator,
    val opaqueRequestManager: SelectedLodgingOpaqueShopRequestManager,
    val lodgingTrackingStore: LodgingTrackingStore
) : OfferRedemptionChoiceCoordinator {

    override fun onOfferRedemptionChoiceReady(link: JsonObject) {
        navigator.openOfferRedemptionChoiceScreen(link)
    }

    override fun onOfferRedemptionChoiceComplete(opaqueQuoteRequest: String?, trackingProperties: DefaultTrackable) {
        // A null request skips the store step, so whatever request the manager already held stays
        // selected.
        opaqueQuoteRequest?.also {
            val singularRequest: OpaqueShopRequestInfo.SingularOpaqueShopRequest =
                OpaqueShopRequestInfo.SingularOpaqueShopRequest(it)
            opaqueRequestManager.setSelectedLodgingOpaqueRequest(singularRequest)
        }
        // The trackable is stored before the dialog opens, so it is set by the time loading
        // begins.
        lodgingTrackingStore.offerChoiceTrackable = trackingProperties

        navigator.openPriceQuoteLoadingDialog(true)
    }

    override fun onPostOfferChoiceLoadingActivityLaunched() {
        // Called after the follow-up activity launches, and opens the same loading dialog.
        navigator.openPriceQuoteLoadingDialog(true)
    }
}
