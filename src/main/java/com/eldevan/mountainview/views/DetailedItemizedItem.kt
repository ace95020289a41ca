/*
 * Bundles an optional icon, title and description state, each defaulting to null.
 */
package com.eldevan.mountainview.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class DetailedItemizedItem(
    val icon: DrawableState? = null,

    val title: TextState? = null,

    val description: TextState? = null,
)
