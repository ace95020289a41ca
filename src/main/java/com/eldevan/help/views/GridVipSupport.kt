/*
 * Immutable UI state for a VIP support choice screen: a title, an optional subtitle, an accept
 * card, a decline card and a list of benefit rows. Each card holds its own detail rows, accessory
 * colors, selection flag and click callback.
 */
package com.eldevan.help.views

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

import java.util.ArrayList

data class GridVipSupport(
    val title: TextState.Value,
    val subtitle: TextState?,
    val acceptVipSupportCard: GridVipSupportCard,
    val declineVipSupportCard: GridVipSupportCard,
    val benefits: ArrayList<GridVipSupportDetail>,
) {

    /**
     * Because onClick is a data class property, equals and hashCode compare the lambda too, so two
     * cards that differ only in lambda instance are unequal.
     */
    data class GridVipSupportCard(
        val selectButton: String?,
        val accessoryLabel: TextState?,
        val accessoryBackgroundColor: Int,
        val accessoryTextColor: Int,
        val headerLabel: TextState.Value,
        val headerSubtitle: TextState?,
        val details: ArrayList<GridVipSupportDetail>,
        val isSelected: Boolean,
        val onClick: () -> Unit,
    )

    data class GridVipSupportDetail(
        val index: Int,
        val message: TextState.Value?,
        val icon: DrawableState.Value?,
    ) {
        // Alternate row backgrounds: even rows gray, odd rows white
        val backgroundColor =
            if (index % 2 == 0) ColorResource.Id(
                com.eldevan.mountainview.core.R.color.gray_10
            ) else ColorResource.Id(
                com.eldevan.mountainview.core.R.color.white
            )
    }
}
