/*
 * Lists the one-off events the fullscreen offer screen emits: taps on info links, web links,
 * choice cards and the two calls to action, plus a ViewOffer event. Each card or button event
 * carries the offer it came from.
 */
package com.eldevan.air.protection.offers.fullscreen

import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData

sealed class Effect {
    data class InfoScreenLinkTapped(val screen: InfoScreen, val offerKind: String) : Effect()
    data class ViewLinkTapped(val link: String) : Effect()
    data class ChoiceSelected(val choice: OfferChoice, val offer: OffersData.FullscreenOffer) : Effect()
    data class PrimaryCtaTapped(val choice: OfferChoice, val offer: OffersData.FullscreenOffer) : Effect()
    data class SecondaryCtaTapped(val choice: OfferChoice, val offer: OffersData.FullscreenOffer) : Effect()
    data class ViewOffer(val offer: OffersData.FullscreenOffer) : Effect()
}
