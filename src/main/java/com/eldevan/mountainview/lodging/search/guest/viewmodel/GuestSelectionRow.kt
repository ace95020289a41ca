/*
 * Describes one counter row with increase and decrease callbacks and their enabled flags. By
 * default the more-info icon is hidden and has no handler.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource

data class GuestSelectionRow (
    val titleRes: TextResource,
    val subTitleRes: TextResource?,
    val count: String,
    val onIncrease: () -> Unit,
    val onDecrease: () -> Unit,
    val moreInfoIcon: DrawableState = DrawableState.Gone,
    val onMoreInfo: (() -> Unit)? = null,
    val increaseEnabled: Boolean,
    val decreaseEnabled: Boolean
)
