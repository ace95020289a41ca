/*
 * Holds the display state of a swipe button: text, subtext, a drawable, optional callbacks for
 * swipe progress and completion, and a visibility that defaults to getDefaultVisibility().
 */
package com.eldevan.mountainview.views.swipebutton

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.HasVisibility
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.getDefaultVisibility

object SwipeButton {

    data class State(
        val text: TextState,
        val subtext: TextState,
        val drawable: DrawableState,
        val onSwipeProgress: ((Float) -> Unit)? = null,
        val onSwipeCompleted: (() -> Unit)? = null,
        override val visibility: Visibility = getDefaultVisibility()
    ) : HasVisibility {
        companion object {
            /**
             * Shared fully hidden state; its callbacks keep their null defaults, so nothing reacts
             * to swipes.
             */
            val Gone: State = State(
                    text = TextState.Gone,
                    subtext = TextState.Gone,
                    drawable = DrawableState.Gone,
                    visibility = Visibility.Gone
            )
        }
    }
}
