/*
 * Display data for one selectable protection offer, with its header, benefits and the callback run
 * when the user picks it.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.ItemizedItem

data class ProtectionOfferCard(
    val header: Header,
    val provider: TextState,
    val benefits: List<ItemizedItem>,
    val moreDetails: TextState,
    val choiceTitle: TextState,
    val choiceSubtitle: TextState,
    val isSelected: Boolean,
    val onOfferSelected: () -> Unit
)
