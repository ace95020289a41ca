/*
 * Describes what the fullscreen offer screen shows as a sealed state: Loading with no data, or
 * Loaded holding all its text, images, lists and buttons. The nested data classes group the
 * header, the choices subtitle, the info links and the choice cards, and each link and card
 * carries its own tap callback.
 */
package com.eldevan.air.protection.offers.fullscreen

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.badge.Badge

sealed class State {

    /**
     * A single object with no fields, so every Loading value is the same instance.
     */
    object Loading : State()

    data class Loaded(
        val screenTitle: TextState,
        val header: Header,
        val provider: TextState,
        val benefits: List<ItemizedItem>,
        val infoLinks: List<OfferInfoLink>,
        val choicesHeader: TextState,
        val choicesSubtitle: ChoicesSubtitle?,
        val choiceCards: List<OfferChoiceCard>,
        val selectedChoiceIndex: Int?, // Selected card index, null if no card is selected
        val primaryCta: Cta?,
        val secondaryCta: Cta?
    ) : State()

    data class Header(
        val themeColor: ColorResource,
        val illustration: DrawableState,
        val title: TextState,
        val subtitle: TextState
    )

    data class ChoicesSubtitle(
        val text: TextState,
        val illustration: Illustration?
    )

    data class OfferInfoLink(
        val text: TextState,
        val onInfoLinkTapped: () -> Unit
    )

    /**
     * Data class equality compares onChoiceSelected by reference, so two cards with equal text but
     * distinct lambdas are unequal; badges may be either null or an empty list.
     */
    data class OfferChoiceCard(
        val badges: List<Badge>?,
        val title: TextState,
        val subTitle: TextState,
        val disclaimer: TextState,
        val footnote: TextState,
        val onChoiceSelected: () -> Unit
    )
}
