/*
 * Models three takeover effects: no offer, a tapped link and a tapped choice, where the last two
 * carry the TakeoverOffer.
 */
package com.eldevan.air.protection.offers.takeover

import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData

sealed class Effect {
    object NoTakeoverOffer : Effect()
    data class LinkTapped(val link: String, val offer: OffersData.TakeoverOffer) : Effect()
    data class ChoiceTapped(val offer: OffersData.TakeoverOffer, val choice: OfferChoice) : Effect()
}
