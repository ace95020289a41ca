/*
 * List row with an icon resource, optional tint and text.
 */
package com.eldevan.air.views.models.cells

import com.eldevan.databinding.TextState

data class DrawableIconListItem(
    val iconId: Int,
    val iconTint: Int?,
    val text: TextState
)
