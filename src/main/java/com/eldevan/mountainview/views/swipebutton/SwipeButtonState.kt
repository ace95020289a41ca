/*
 * Bundles a swipe button's texts, icon, optional swipe callbacks and visibility into one immutable
 * value that implements HasVisibility.
 */
package com.eldevan.mountainview.views.swipebutton

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility

/**
 * State backing a swipe button: its texts, icon, swipe callbacks and visibility.
 */
data class SwipeButtonState(
    val text: TextState,
    val subtext: TextState.Value,
    val drawable: DrawableState.Value,
    val onSwipeProgress: ((Float) -> Unit)? = null,
    val onSwipeCompleted: (() -> Unit)? = null,
    override val visibility: Visibility = Visibility.Visible
) : HasVisibility {

    /**
     * Replaces the generated data class text with a State(...) form; the callbacks print through
     * their own default toString.
     */
    override fun toString(): String =
        "State(text=$text, subtext=$subtext, drawable=$drawable, onSwipeProgress=$onSwipeProgress, " +
            "onSwipeCompleted=$onSwipeCompleted, visibility=$visibility)"

    companion object {
        /**
         * A fully hidden preset: both texts and the icon are Gone, and both callbacks are null.
         */
        val Gone = SwipeButtonState(
            text = TextState.Gone,
            subtext = TextState.Gone,
            drawable = DrawableState.Gone,
            visibility = Visibility.Gone
        )
    }
}
