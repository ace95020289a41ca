/*
 * Models a VIP support comparison grid with accept and decline column headers, optional accessory
 * and warning labels, a list of benefit rows and the current VipSupportState.
 */
package com.eldevan.help

import com.eldevan.help.vip.VipSupportState

data class GridVipSupport(
    val title: String,
    val subtitle: String?,
    val acceptAccessoryLabel: String?,
    val declineAccessoryLabel: String?,
    val selectedAccessoryLabel: String?,
    val selectButton: String?,
    val unselectedWarning: String?,
    val acceptHeaderLabel: String,
    val declineHeaderLabel: String,
    val acceptHeaderSubtitle: String?,
    val declineHeaderSubtitle: String?,
    val benefits: ArrayList<GridVipSupportRow>,
    val vipSupportState: VipSupportState,
) {
    /**
     * Each grid cell is either an icon or a text message, so one row can mix the two across its
     * accept and decline columns.
     */
    sealed class GridVipSupportItem {
        data class Icon(val icon: com.eldevan.hopper_ui.api.level0.Icon) : GridVipSupportItem()
        data class Message(val message: String) : GridVipSupportItem()
    }

    data class GridVipSupportRow(
        val title: String?,
        val acceptItem: GridVipSupportItem,
        val declineItem: GridVipSupportItem,
    )
}
