/*
 * Drives the takeover offer screen. The offer at offerIndex is read once at construction and
 * mapped into a State.Offer with two choice buttons. User actions are enqueued as changes that
 * emit effects. Choosing a button stores the selection in the shared manager before ChoiceTapped
 * is emitted.
 */
package com.eldevan.air.protection.offers.takeover

import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OfferTakeoverButton
import com.eldevan.air.protection.offers.models.OffersData
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.views.drawableState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

class TakeoverOfferViewModelDelegate(private val offerIndex: Int, private val shopFareAncillaryManager: ShopFareAncillaryManager) :
        BaseMviDelegate<TakeoverOfferViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    data class InnerState(val offer: OffersData.TakeoverOffer? = null)

    /**
     * Throws at construction if offerIndex is out of range or if the offer at that index is not a
     * TakeoverOffer.
     */
    private val takeoverOffer: OffersData.TakeoverOffer = shopFareAncillaryManager.protectionOffers.offers[offerIndex] as OffersData.TakeoverOffer
    override val initialChange: Change<InnerState, Effect> = asChange(InnerState(takeoverOffer))

    /**
     * A null offer maps to State.Loading.
     */
    override fun mapState(innerState: InnerState) =
        innerState.offer?.toOfferState() ?: State.Loading


    override val onLinkClicked = ::onLinkTapped
    /**
     * Emits LinkTapped only when an offer is held; otherwise the state passes through unchanged.
     */
    fun onLinkTapped(link: String) = enqueue { state ->
        state.offer?.let { offer -> withEffects(state, Effect.LinkTapped(link, offer)) } ?: asChange(state)
    }

    fun onChoiceSelected(offer: OffersData.TakeoverOffer, choice: OfferChoice) = enqueue {
        // Records the single choice under this delegate's offerIndex before emitting the effect,
        // and the fragment responds to that effect by dismissing.
        shopFareAncillaryManager.setChoice(ShopFareAncillaryManager.OfferChoiceSelections(listOf(choice), offerIndex))
        withEffects(it, Effect.ChoiceTapped(offer, choice))
    }

    private fun OffersData.TakeoverOffer.toOfferState() = State.Offer(
            illustration.drawableState,
    title.htmlValue,
    subtitle.htmlValue,
    primary.toChoice(this),
    secondary.toChoice(this)
    )

    private fun OfferTakeoverButton.toChoice(offer: OffersData.TakeoverOffer) =
            State.TakeoverOfferChoice(title.textValue, choice, onSelect = ::onChoiceSelected.runWith(offer, choice))


}
