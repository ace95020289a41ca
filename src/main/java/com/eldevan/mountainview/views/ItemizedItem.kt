package com.eldevan.mountainview.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * One row of an itemized list (view_itemized_item): a leading icon and its text. The fields are
 * read directly by the generated binding.
 */
data class ItemizedItem(
    @JvmField val icon: DrawableState,
    @JvmField val title: TextState,
)
