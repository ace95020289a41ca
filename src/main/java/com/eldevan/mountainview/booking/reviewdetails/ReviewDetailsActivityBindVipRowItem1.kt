/*
 * Draws a VIP row toggle from an optional VipRowItem by passing each of its fields, in order, to
 * VipRowItemToggle.
 */
package com.eldevan.mountainview.booking.reviewdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.eldevan.air.book.views.compose.VipRowItemToggle
import com.eldevan.air.book.views.models.VipRowItem

class ReviewDetailsActivityBindVipRowItem1(private val vipRowItem: VipRowItem?) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Keyed on vipRowItem, so a new item replaces the remembered one.
        val vipItem = remember(vipRowItem) { vipRowItem }
        // A null item draws nothing.
        if (vipItem != null) {
            VipRowItemToggle(
                vipItem.isSelected,
                vipItem.icon,
                vipItem.badge,
                vipItem.title,
                vipItem.details,
                vipItem.cta,
                vipItem.onToggled,
            )
        }
    }
}
