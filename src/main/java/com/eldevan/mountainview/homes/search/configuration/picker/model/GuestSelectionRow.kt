/*
 * Display state for one guest counter row: title, subtitle, current count with min and max bounds,
 * a change callback, and an optional icon and info action.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.model

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class GuestSelectionRow(
    val title: TextState,
    val subtitle: TextState,
    val count: Int,
    val min: Int,
    val max: Int,
    val onValueChanged: (Int) -> Unit,
    val icon: DrawableState = DrawableState.Gone,
    val onMoreInfo: (() -> Unit)? = null,
)
