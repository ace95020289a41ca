/*
 * Describes one selectable row with an icon, badge, title, detail rows, a call-to-action and a
 * takeover that holds accept and decline buttons.
 */
package com.eldevan.air.book.views.models

import com.eldevan.mountainview.model.image.CDNImage

/**
 * The generated equals compares lambdas by reference, so rows built with fresh callbacks are
 * unequal even when every text matches.
 */
data class VipRowItem(
    val isSelected: Boolean,
    val icon: CDNImage,
    val badge: String,
    val title: String,
    val details: List<ItemRow>,
    val cta: Cta,
    val takeover: MoreInfoTakeover,
    val onToggled: (Boolean) -> Unit
) {

    data class ItemRow(
        val icon: CDNImage,
        val title: String,
        val subtitle: String?
    )

    data class Cta(val text: String, val onClick: () -> Unit)

    data class MoreInfoTakeover(
        val icon: CDNImage,
        val title: String,
        val subtitle: String,
        val infoRows: List<ItemRow>,
        val acceptButton: Cta,
        val declineButton: Cta
    )
}
