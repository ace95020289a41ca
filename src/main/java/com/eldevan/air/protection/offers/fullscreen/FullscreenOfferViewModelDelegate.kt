/*
 * Drives the fullscreen offer screen for one offer held by the ancillary manager, turning taps
 * into state changes and effects. The inner state keeps the offer and the selected choice with its
 * card index. mapState rebuilds the whole Loaded view state from it, wiring each card, link and
 * button back to the handler methods here. Selecting a card only changes the selection. The
 * continue and secondary buttons also record a choice with the manager before emitting their
 * effect.
 */
package com.eldevan.air.protection.offers.fullscreen

import com.eldevan.air.protection.R
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.air.protection.offers.fullscreen.State.ChoicesSubtitle
import com.eldevan.air.protection.offers.fullscreen.State.Header
import com.eldevan.air.protection.offers.fullscreen.State.Loaded
import com.eldevan.air.protection.offers.fullscreen.State.Loading
import com.eldevan.air.protection.offers.fullscreen.State.OfferChoiceCard
import com.eldevan.air.protection.offers.fullscreen.State.OfferInfoLink
import com.eldevan.air.protection.offers.models.ChoiceCard
import com.eldevan.air.protection.offers.models.InfoScreen
import com.eldevan.air.protection.offers.models.OfferChoice
import com.eldevan.air.protection.offers.models.OffersData.FullscreenOffer
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.getTextValue
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.badge.Badge

internal class FullscreenOfferViewModelDelegate(
    private val offerIndex: Int,
    private val shopFareAncillaryManager: ShopFareAncillaryManager,
) : BaseMviDelegate<FullscreenOfferViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * selectedChoice and selectedChoiceIndex are always set together; the index points into
     * offer.choiceCards.
     */
    data class InnerState(
        val offer: FullscreenOffer,
        val selectedChoice: OfferChoice? = null,
        val selectedChoiceIndex: Int? = null,
    )

    /**
     * Read once at construction; an index outside the list throws, and an offer of another kind
     * fails the cast.
     */
    private val offer = shopFareAncillaryManager.protectionOffers.offers[offerIndex] as FullscreenOffer
    private val preselectedChoice = offer.choiceCards.firstOrNull { it.isPreselected }

    /**
     * The starting state preselects the first card flagged isPreselected, if any. For example, if
     * that is the third card, the index is 2 and the continue button is built from choiceCards[2].
     * ViewOffer is emitted together with this first state.
     */
    override val initialChange: Change<InnerState, Effect> =
        withEffects(
            InnerState(
                offer = offer,
                selectedChoice = preselectedChoice?.choice,
                selectedChoiceIndex = preselectedChoice?.let { offer.choiceCards.indexOf(it) }
            ),
            Effect.ViewOffer(offer)
        )

    /**
     * Builds the complete screen from the offer on every state change; only the selected index
     * varies between calls.
     */
    private fun toOfferState(offer: FullscreenOffer, selectedIndex: Int?) = Loaded(
        screenTitle = offer.screenTitle.getTextValue(),
        header = Header(
            themeColor = ColorResource.Hex(offer.themeColor),
            illustration = offer.headerIllustration.getDrawableState(),
            title = offer.headerTitle.getHtmlValue(),
            subtitle = offer.headerSubtitle.getHtmlValue(),
        ),
        provider = offer.provider?.let { TextState.HtmlValue(it) } ?: TextState.Gone,
        benefits = offer.benefits.map { ItemizedItem(it.icon.toDrawableState(null), it.text.getHtmlValue()) },
        infoLinks = offer.infoScreens
            .map {
                OfferInfoLink(
                    text = it.entry.getHtmlValue(),
                    onInfoLinkTapped = this::onInfoLinkTapped.runWith(it.screen)
                )
            },
        choicesHeader = offer.choicesHeader.getTextValue(),
        choicesSubtitle = offer.choicesSubtitle?.let { subtitle ->
            ChoicesSubtitle(
                text = subtitle.getHtmlValue(),
                illustration = offer.choicesIllustration
            )
        },
        choiceCards = offer.choiceCards.map(this::toOfferChoice),
        selectedChoiceIndex = selectedIndex,
        primaryCta = selectedIndex?.let {
            Cta(toPrimaryCtaTextState(offer.choiceCards[it]), onContinueCtaTapped)
        },
        secondaryCta = offer.secondary?.let {
            Cta(
                text = it.title.getHtmlValue(),
                onClick = this::onSecondaryChoiceTapped.runWith(it.choice)
            )
        },
    )

    /**
     * Falls back to the generic continue string when the card defines no primaryCTA text.
     */
    private fun toPrimaryCtaTextState(choice: ChoiceCard): TextState =
        choice.primaryCTA?.getHtmlValue()
            ?: TextState.Value(TextResource.Id(R.string.btn_continue))

    private fun toOfferChoice(card: ChoiceCard) = OfferChoiceCard(
        badges = badges(card),
        title = card.title.getHtmlValue(),
        subTitle = card.subTitle.getHtmlValue(),
        disclaimer = card.disclaimer.getHtmlValue(),
        footnote = card.footnote.getHtmlValue(),
        onChoiceSelected = this::onOfferChoiceSelected.runWith(card.choice),
    )

    // Prefers the list of badges; falls back to the single legacy badge text.
    private fun badges(card: ChoiceCard): List<Badge>? =
        if (card.badges != null) {
            card.badges?.map(::toUiBadge)
        } else if (card.badge != null) {
            // The single legacy badge is always shown green in the Light style.
            listOf(
                Badge(
                    text = card.badge.getHtmlValue(),
                    color = ColorResource.Id(R.color.green),
                    style = Badge.Style.Light
                )
            )
        } else {
            // Neither badge form present means the card shows no badges.
            null
        }

    private fun toUiBadge(badge: com.eldevan.air.protection.offers.models.Badge): Badge =
        badge.style?.let {
            Badge(
                text = badge.text.getHtmlValue(),
                color = ColorResource.Hex(badge.color),
                style = toUiBadgeStyle(it)
            )
        } ?: Badge(
            text = badge.text.getHtmlValue(),
            color = ColorResource.Hex(badge.color),
        )

    private fun toUiBadgeStyle(style: com.eldevan.air.protection.offers.models.Badge.Style): Badge.Style =
        when (style) {
            com.eldevan.air.protection.offers.models.Badge.Style.Light -> Badge.Style.Light
            com.eldevan.air.protection.offers.models.Badge.Style.Solid -> Badge.Style.Solid
            com.eldevan.air.protection.offers.models.Badge.Style.SolidBordered -> Badge.Style.SolidBordered
            com.eldevan.air.protection.offers.models.Badge.Style.SolidContrast -> Badge.Style.SolidContrast
            com.eldevan.air.protection.offers.models.Badge.Style.SolidLargeContrast -> Badge.Style.SolidLargeContrast
            com.eldevan.air.protection.offers.models.Badge.Style.Pill -> Badge.Style.Pill
            com.eldevan.air.protection.offers.models.Badge.Style.InlineImage -> Badge.Style.InlineImage
            com.eldevan.air.protection.offers.models.Badge.Style.Unknown -> Badge.Style.Unknown
        }

    /**
     * Reads the selection from the current inner state. It saves that choice with the manager as a
     * one-item list under this offer's index, then emits PrimaryCtaTapped. With nothing selected
     * it returns null instead of a change.
     */
    private val onContinueCtaTapped: () -> Unit = dispatch {
        val choice = selectedChoice
        if (choice != null) {
            shopFareAncillaryManager.setChoice(
                ShopFareAncillaryManager.OfferChoiceSelections(listOf(choice), offerIndex)
            )

            withEffects(this, Effect.PrimaryCtaTapped(choice, offer))
        } else null
    }

    fun onOfferChoiceSelected(offerChoice: OfferChoice) {
        enqueue {
            // If several cards carry an equal choice, the first one's index is stored.
            val selectedChoiceIndex = offer.choiceCards.indexOfFirst { card -> card.choice == offerChoice }
            withEffects(
                it.copy(
                    selectedChoice = offerChoice, selectedChoiceIndex = selectedChoiceIndex
                ), Effect.ChoiceSelected(offerChoice, it.offer)
            )
        }
    }

    /**
     * The offer kind is taken from the current state so the handler knows which offer's info
     * screen was requested.
     */
    fun onInfoLinkTapped(screen: InfoScreen) {
        enqueue {
            withEffects(
                it, Effect.InfoScreenLinkTapped(screen, it.offer.offerKind)
            )
        }
    }

    fun onSecondaryChoiceTapped(choice: OfferChoice) {
        enqueue {
            // The choice is recorded with the manager before the effect is emitted, the same way
            // as the continue button.
            shopFareAncillaryManager.setChoice(
                ShopFareAncillaryManager.OfferChoiceSelections(listOf(choice), offerIndex)
            )
            withEffects(it, Effect.SecondaryCtaTapped(choice, it.offer))
        }
    }

    fun onFootnoteTapped(link: String) {
        enqueue {
            withEffects(it, Effect.ViewLinkTapped(link))
        }
    }

    override fun mapState(innerState: InnerState): State =
        if (innerState.offer == null) {
            Loading
        } else {
            toOfferState(innerState.offer, innerState.selectedChoiceIndex)
        }

    /**
     * Links clicked inside HTML text are routed to onFootnoteTapped, which emits ViewLinkTapped
     * with the link.
     */
    override val onLinkClicked: (String) -> Unit = this::onFootnoteTapped
}
