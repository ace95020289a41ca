package com.eldevan.air.protection.offers

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.models.OfferChoice

interface ShopFareAncillaryManager {
    val protectionOffers: ProtectionOffersManager.ProtectionOffers
    var forwardTrackingTag: String

    fun setOffers(offers: ProtectionOffersManager.ProtectionOffers)
    val seenChoices: List<OfferChoice>
    fun setChoice(selections: OfferChoiceSelections)

    fun nextOfferIndex(currentIndex: Int?): Int?
    var onOffersFlowCompleted: ((offerInterFlows: List<String>, forwardTrackingTag: String, activity: AppCompatActivity) -> Unit)?
    fun interFlows() : List<String> = interFlows { allChoice -> allChoice }
    /**
     * Returns the first min(count, size) seen choices: count 2 of 5 gives 2, count 7 of 3 gives 3,
     * count 0 gives none. Count must not be negative.
     */
    fun interFlows(count: Int) : List<String> =
        interFlows { allChoice ->
            allChoice.subList(0, (count - 1).coerceAtMost(allChoice.size - 1) + 1) }

    // Flows of the seen choices come first, then those of the accepted choices, then the offers' own flows.
    private fun interFlows(function : (List<OfferChoice>) -> List<OfferChoice>) : List<String> {
        // Offers without flows contribute nothing rather than failing.
        val initialFlows = protectionOffers.interFlows.orEmpty()

        // distinct keeps each flow at its first position, so earlier groups win. Null interFlows
        // count as empty.
        return function(seenChoices).flatMap { it.interFlows.orEmpty() }
            .plus(protectionOffers.acceptedProtectionChoices
                .flatMap { it.interFlows.orEmpty() } + initialFlows)
            .distinct()
    }

    data class OfferChoiceSelections(val choices: List<OfferChoice>, val offerIndex: Int)

    /**
     * The position of an offer in the offers list, handed to an offer screen's view model.
     */
    data class OfferIndex(val value: Int)
}
