package com.eldevan.air.protection.offers.models

import com.eldevan.hopper_ui.api.level1.Illustration
import com.google.gson.JsonObject

/**
 * This link can be displayed either via a remote UI webflow or via the rendering of a set of RUI components.
 */
sealed class OffersData {

    /**
     * A UI Definition to display
     */
    data class RemoteUIOffer(
        val link: JsonObject,
        val requiredChoices: OfferRequirement?
    ) : OffersData()

    /**
     * A Web flow link to show in order to render the offer
     */
    data class WebFlowLink(
        val link: String,
        val requiredChoices: OfferRequirement?
    ) : OffersData()

    /**
     * An offer shown on its own full screen: a header, benefits, info links and choice cards.
     */
    data class FullscreenOffer(
        val offerKind: String,
        val screenTitle: String,
        val themeColor: String,
        val headerIllustration: Illustration?,
        val headerTitle: String,
        val headerSubtitle: String?,
        val provider: String?,
        val benefits: List<Benefit>,
        val infoScreens: List<InfoScreenWithEntry>,
        val choicesHeader: String?,
        val choicesSubtitle: String?,
        val choicesIllustration: Illustration?,
        val choiceCards: List<ChoiceCard>,
        val secondary: OfferTakeoverButton?,
    ) : OffersData()

    /**
     * An offer shown as a sheet with exactly two choices.
     */
    data class TakeoverOffer(
        val illustration: Illustration,
        val title: String,
        val subtitle: String,
        val primary: OfferTakeoverButton,
        val secondary: OfferTakeoverButton,
    ) : OffersData()
}
