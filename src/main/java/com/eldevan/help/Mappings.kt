/*
 * Converts API help models into the manager-side ItemRow and GridVipSupport types, mapping each
 * benefit cell by its icon or message variant. The grid conversion also derives the starting
 * VipSupportState from the API's default selection string.
 */
package com.eldevan.help

import com.eldevan.growth.common.api.toDomainModel
import com.eldevan.help.api.GridVipSupport.GridVipSupportItem
import com.eldevan.help.vip.ItemRow
import com.eldevan.help.vip.VipSupportState

fun com.eldevan.help.api.air.ItemRow.asManagerModel() = ItemRow(
    icon.toDomainModel(),
    title,
    subtitle,
)

/**
 * A null or empty declineAccessoryLabel becomes null, so callers only have to check for null.
 */
fun com.eldevan.help.api.GridVipSupport.asManagerModel(isFirstOption: Boolean): GridVipSupport = GridVipSupport(
    this.title,
    this.subtitle,
    this.acceptAccessoryLabel,
    this.declineAccessoryLabel.takeIf { !it.isNullOrEmpty() },
    this.selectedAccessoryLabel,
    this.selectButton,
    this.unselectedWarning,
    this.acceptHeaderLabel,
    this.declineHeaderLabel,
    this.acceptHeaderSubtitle,
    this.declineHeaderSubtitle,
    ArrayList(this.benefits.map {
        GridVipSupport.GridVipSupportRow(
            it.title,
            it.acceptItem.asManagerModel(),
            it.declineItem.asManagerModel()
        )
    }),
    this.defaultSupportSelection.let {
        // With no default selection, the first option starts Selected and any other option starts
        // Declined; NONE gives Unselected, BASIC gives Declined and any other string gives
        // Selected.
        when (it) {
            null -> if (isFirstOption) VipSupportState.Selected else VipSupportState.Declined
            "DEFAULT_SUPPORT_SELECTION_NONE" -> VipSupportState.Unselected
            "DEFAULT_SUPPORT_SELECTION_BASIC" -> VipSupportState.Declined
            else -> VipSupportState.Selected
        }
    }
)

private fun GridVipSupportItem.asManagerModel(): GridVipSupport.GridVipSupportItem = when (this) {
    is GridVipSupportItem.Icon -> GridVipSupport.GridVipSupportItem.Icon(icon)
    is GridVipSupportItem.Message -> GridVipSupport.GridVipSupportItem.Message(message)
}
