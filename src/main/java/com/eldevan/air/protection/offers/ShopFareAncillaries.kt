package com.eldevan.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.models.OfferChoice

/**
 * Holds the protection offers of one shopping funnel and the choices the user made on them. The
 * offers are shown in list order; choices are kept per offer index, so choosing again on an offer
 * replaces its earlier choice.
 */
class ShopFareAncillaries : ShopFareAncillaryManager {

    override var protectionOffers: ProtectionOffersManager.ProtectionOffers =
        ProtectionOffersManager.ProtectionOffers(
            offers = emptyList(),
            acceptedProtectionChoices = emptyList(),
            opaqueBookingParameters = null,
            tracking = null,
            interFlows = null,
            offerSelectionScreen = null,
        )
        private set

    override var forwardTrackingTag: String = ""

    override var onOffersFlowCompleted: ((offerInterFlows: List<String>, forwardTrackingTag: String, activity: AppCompatActivity) -> Unit)? = null

    private val choicesByOfferIndex = sortedMapOf<Int, List<OfferChoice>>()

    /**
     * The choices made so far, in the order of the offers they were made on.
     */
    override val seenChoices: List<OfferChoice>
        get() = choicesByOfferIndex.values.flatten()

    /**
     * New offers start a new flow, so earlier choices are dropped.
     */
    override fun setOffers(offers: ProtectionOffersManager.ProtectionOffers) {
        protectionOffers = offers
        choicesByOfferIndex.clear()
    }

    override fun setChoice(selections: ShopFareAncillaryManager.OfferChoiceSelections) {
        choicesByOfferIndex[selections.offerIndex] = selections.choices
    }

    /**
     * The offer after currentIndex, the first one when none was shown yet; null past the last.
     */
    override fun nextOfferIndex(currentIndex: Int?): Int? {
        val next = currentIndex?.plus(1) ?: 0
        return next.takeIf { it < protectionOffers.offers.size }
    }
}
