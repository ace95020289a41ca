/*
 * Pairs an icon with a title; EMPTY sets both to Gone so the highlight is hidden.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class Highlight(
    val icon: DrawableState,
    val title: TextState
) {

    companion object {
        /**
         * Shared default for items with no highlight to show.
         */
        val EMPTY: Highlight = Highlight(
            icon = DrawableState.Gone,
            title = TextState.Gone
        )
    }
}
