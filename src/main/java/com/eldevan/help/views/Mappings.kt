/*
 * Builds view-state cards for the grid VIP support view. setupGridVipSupportCard wraps raw strings
 * in visible TextState values and picks accessory colors by selection, while
 * toGridVipSupportDetail maps each item to a detail row for the card's details list.
 */
package com.eldevan.help.views

import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.help.GridVipSupport.GridVipSupportItem
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.core.R

/**
 * The selected accessory label wins only when isSelected is true and selectButton is null.
 * Otherwise, or when that label is null, the unselected label is used, so a selected card with a
 * button still shows the unselected text. Details are copied into a new ArrayList.
 */
public fun setupGridVipSupportCard(
    selectButton: String?,
    selectedAccessoryLabel: String?,
    unselectedAccessoryLabel: String?,
    unselectedBackgroundColor: Int,
    unselectedTextColor: Int,
    headerLabel: String,
    headerSubtitle: String?,
    details: List<GridVipSupport.GridVipSupportDetail>,
    isSelected: Boolean,
    onClick: () -> Unit
): GridVipSupport.GridVipSupportCard = GridVipSupport.GridVipSupportCard(
    selectButton = selectButton,
    accessoryLabel = selectedAccessoryLabel?.let { TextState.Value(value = it, visibility = Visibility.Visible) }
        .takeIf { isSelected && selectButton == null }
        ?: unselectedAccessoryLabel?.let { TextState.Value(value = it, visibility = Visibility.Visible) },
    accessoryBackgroundColor = if (isSelected) R.color.green_50 else unselectedBackgroundColor,
    accessoryTextColor = if (isSelected) R.color.white else unselectedTextColor,
    headerLabel = TextState.Value(value = headerLabel, visibility = Visibility.Visible),
    headerSubtitle = headerSubtitle?.let { TextState.Value(value = it, visibility = Visibility.Visible) },
    details = ArrayList(details),
    isSelected = isSelected,
    onClick = onClick,
)

/**
 * An Icon item fills only the drawable slot and a Message item fills only the text slot, leaving
 * the other null. The index is passed through unchanged.
 */
public fun GridVipSupportItem.toGridVipSupportDetail(index: Int): GridVipSupport.GridVipSupportDetail =
    when (this) {
        is GridVipSupportItem.Icon -> GridVipSupport.GridVipSupportDetail(index, null, icon.toDrawableState(null))
        is GridVipSupportItem.Message -> GridVipSupport.GridVipSupportDetail(index, TextState.Value(message), null)
    }
