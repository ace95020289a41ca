/*
 * Shows protection offers one at a time and moves on to the next when each one ends.
 * startOffersFlow stores the offers, the completion callback and the tracking tag in the shared
 * ShopFareAncillaryManager, so it must run before displayNextOffer. displayNextOffer gets an index
 * from the manager and opens the offer by its kind. The handlers for web flows, skipped kinds and
 * remote UI load errors call displayNextOffer again with the finished index. When no index or
 * offer remains, the navigator continues the outer flow and the stored callback gets the ids of
 * the seen choices.
 */
package com.eldevan.air.protection.offers

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.eldevan.air.protection.offers.models.InterFlowsRemoteUILink
import com.eldevan.air.protection.offers.models.OffersData
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.forward.ForwardTrackingTracker

import io.reactivex.android.schedulers.AndroidSchedulers

class ProtectionOffersCoordinatorImpl(val gson: Gson,
                                      val ancillaryManager: ShopFareAncillaryManager,
                                      val remoteUiLinkNavigator: RemoteUiLinkNavigator,
                                      val forwardTrackingTracker: ForwardTrackingTracker,
                                      val navigator: ProtectionOffersNavigator,
                                      val flowDataLoader: RemoteUILinkFlowDataLoader) : ProtectionOffersCoordinator {
    override fun startOffersFlow(forwardTrackingTag: String,
                                 offers: ProtectionOffersManager.ProtectionOffers?,
                                 onOffersFlowCompleted: (List<String>, AppCompatActivity) -> Unit) {
        // Null offers leave the offers the manager already holds in place.
        offers?.let { ancillaryManager.setOffers(it) }
        // Fits the caller's two-argument callback to the manager's three-argument one by dropping
        // the tracking tag.
        ancillaryManager.onOffersFlowCompleted = { interFlows, _, activity -> onOffersFlowCompleted(interFlows, activity) }
        ancillaryManager.forwardTrackingTag = forwardTrackingTag
        // A null index leaves the starting position to nextOfferIndex.
        displayNextOffer(offerIndex = null)
    }

    /**
     * offerIndex is the offer that just finished, so after offer 0 ends, displayNextOffer(0) asks
     * the manager what follows 0.
     */
    fun displayNextOffer(offerIndex: Int?) {
        ancillaryManager.nextOfferIndex(offerIndex)?.let { index ->
            ancillaryManager.protectionOffers.offers.getOrNull(index)?.let { offer ->
                when (offer) {
                    is OffersData.WebFlowLink -> navigator.openWebFlowLink(url = offer.link) { displayNextOffer(index) }
                    // No offer answer of this version carries these kinds and nothing here opens
                    // their screens, so they are passed over.
                    is OffersData.FullscreenOffer, is OffersData.TakeoverOffer -> displayNextOffer(index)
                    is OffersData.RemoteUIOffer -> {
                        // The offer link's inter flows are replaced with the ones the manager
                        // holds for this index, and the edited JSON is then parsed into a
                        // RemoteUILink.
                        val interFlowsLink = InterFlowsRemoteUILink(offer.link)
                        interFlowsLink.replaceInterFlows(ancillaryManager.interFlows(index))
                        val ruiLink = gson.fromJson(interFlowsLink.jsonObject, RemoteUILink::class.java)

                        // The loaded flow is handled on the main thread. A load error skips this
                        // offer by moving on from the same index.
                        flowDataLoader.loadFlow(ruiLink)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(DisplayOfferFlowHandler(this, index)) { displayNextOffer(index) }
                    }
                }
            }
                    ?: navigator.continueFlowAfterOffers { activity -> ancillaryManager.onOffersFlowCompleted?.invoke(ancillaryManager.seenChoices.map { it.id }, ancillaryManager.forwardTrackingTag, activity) }
        }
                ?: navigator.continueFlowAfterOffers { activity -> ancillaryManager.onOffersFlowCompleted?.invoke(ancillaryManager.seenChoices.map { it.id }, ancillaryManager.forwardTrackingTag, activity) }
    }
}
