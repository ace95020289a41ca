/*
 * Runs the protection offers sequence: an optional takeover dialog, then each fullscreen offer in
 * the order that nextOfferIndex on the ancillary manager gives, then one step after the offers.
 * That last step depends on where the funnel started. A frozen-price start opens the redemption
 * choice screen if an offer selection screen exists, or the pre-booking loader if not. Any other
 * start opens fare details. When the redemption choice completes, its parameters are stored on the
 * shopped trip, and then the loading activity and the pre-booking loader open.
 */
package com.eldevan.mountainview.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData.TakeoverOffer
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.search.ShoppedTripManager
import com.eldevan.hopper_ui.api.Action
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.air.protection.offers.offerchoice.OfferRedemptionChoiceCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.context.ShopFunnelContext
import com.eldevan.mountainview.flight.search.context.StartingPoint
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class ProtectionOffersCoordinatorImpl(
    private val navigator: SearchFlightsNavigator,
    private val context: ShopFunnelContext,
    private val ancillaryManager: ShopFareAncillaryManager,
    private val shoppedTripManager: ShoppedTripManager
) : ProtectionOffersCoordinator, OfferRedemptionChoiceCoordinator {

    companion object : KoinComponent {
        private const val PROTECTION_OFFER_INFO_URL = "hopper-flights://local/protection-offer-info"

        /**
         * Gets this coordinator from the Koin scope named by contextId, passes the activity as its
         * parameter, and starts it.
         */
        fun start(activity: AppCompatActivity, contextId: String) {
            getKoin()
                .getScope(contextId)
                .get<ProtectionOffersCoordinatorImpl> { parametersOf(activity) }
                .start()
        }
    }

    override fun start() {
        // A takeover offer goes first; its choice leads into the fullscreen offers through
        // onTakeoverOfferChoice.
        if (ancillaryManager.offers.takeoverOffer != null) {
            navigator.openTakeoverOfferDialog()
        } else {
            startFullscreenOffers()
        }
    }

    /**
     * The choice itself is not read here, so every choice continues to the fullscreen offers.
     */
    override fun onTakeoverOfferChoice(choice: OfferChoice) {
        startFullscreenOffers()
    }

    override fun onTakeoverLinkTapped(link: String, offer: TakeoverOffer) {
        // The info URL opens the offer's info screen, or does nothing when the offer has none; any
        // other non-empty link opens as a URL, and an empty link is ignored.
        when (link) {
            PROTECTION_OFFER_INFO_URL -> offer.infoScreen?.let {
                navigator.openOfferInfoScreen(it)
            }
            else -> if (link.isNotEmpty()) navigator.openUrl(link)
        }
    }

    override fun onLinkTapped(link: String) {
        navigator.openUrl(link)
    }

    /**
     * selectedChoice is not read; only the index of the offer that just finished decides what
     * comes next.
     */
    override fun onFullscreenOfferComplete(selectedChoice: OfferChoice, currentOfferIndex: Int) {
        startFullscreenOfferOrDone(ancillaryManager.nextOfferIndex(currentOfferIndex))
    }

    override fun onFullscreenOfferInfoScreenLinkTapped(infoScreen: InfoScreen) {
        navigator.openOfferInfoScreen(infoScreen)
    }

    override fun handleBannerAction(action: Action) {
        when (action) {
            is Action.PresentContent -> navigator.showTakeover(action)
        }.exhaustive
    }

    override fun onOfferRedemptionChoiceComplete(opaqueParameters: String) {
        shoppedTripManager.updateBookingParameters(opaqueParameters = opaqueParameters)
        navigator.openPostOfferChoiceLoadingActivity()
    }

    override fun onPostOfferChoiceLoadingActivityLaunched() {
        navigator.openPreBookingLoader()
    }

    private fun startFullscreenOffers() {
        startFullscreenOfferOrDone(offerIndex = ancillaryManager.nextOfferIndex())
    }

    /**
     * A null index means no offer is left, so the post-offers step runs instead of another offer
     * screen.
     */
    private fun startFullscreenOfferOrDone(offerIndex: Int?) {
        offerIndex
            ?.let(navigator::openFullscreenOffer)
            ?: startPostProtectionOffersFlow()
    }

    private fun startPostProtectionOffersFlow() {
        // This coordinator is passed to the redemption screen along with the offer selection
        // screen data.
        when (context.startingPoint) {
            is StartingPoint.FrozenPrice -> ancillaryManager.offers.offerSelectionScreen?.let { json ->
                navigator.openOfferRedemptionChoiceScreen(json, this)
            } ?: navigator.openPreBookingLoader()
            else -> navigator.openFareDetails()
        }
    }
}
