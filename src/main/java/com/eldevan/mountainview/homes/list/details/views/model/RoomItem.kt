/*
 * An immutable value holding icon states plus title and subtitle text; data-class equality
 * compares all three fields.
 */
package com.eldevan.mountainview.homes.list.details.views.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class RoomItem(
    val icons: List<DrawableState>,
    val title: TextState,
    val subtitle: TextState
)
