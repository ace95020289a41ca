/*
 * Pairs an icon drawable state with a title text state.
 */
package com.eldevan.hopper_ui.views.itemizedinformation

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * Generated equals, hashCode and copy cover both icon and title.
 */
data class ItemizedInformation(
    val icon: DrawableState,
    val title: TextState)
