/*
 * Holds the text, badges, optional call-to-action and preselection flag shown on one offer choice
 * card.
 */
package com.eldevan.air.protection.offers.models

data class ChoiceCard(
    val choice: OfferChoice,
    val badge: String?,
    val badges: List<Badge>?,
    val title: String,
    val subTitle: String,
    val disclaimer: String?,
    val footnote: String?,
    val isPreselected: Boolean,
    val primaryCTA: String?,
)
