/*
 * Pairs a pill's image and text states, each defaulting to Gone.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class PillItem(
    val image: DrawableState = DrawableState.Gone,
    val text: TextState = TextState.Gone
) {
}
