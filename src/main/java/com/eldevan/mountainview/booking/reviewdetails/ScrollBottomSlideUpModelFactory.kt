/*
 * Builds a view-anchored slide-up animation model whose callback turns scroll events into effects.
 * Each effect is queued on the review-details delegate as a function of its current state.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.mountainview.animation.ScrollBottomSlideUpAnimationModel

internal class ScrollBottomSlideUpModelFactory(private val delegate: ReviewDetailsViewModelDelegate) : () -> Any {

    override fun invoke(): ScrollBottomSlideUpAnimationModel =
            ScrollBottomSlideUpAnimationModel(
                    mode = ScrollBottomSlideUpAnimationModel.Mode.ViewAnchor,
                    callback = object : ScrollBottomSlideUpAnimationModel.Callback {
                        override fun onScrolledBottom(atBottom: Boolean) {
                            // Only reaching the bottom emits an effect; a false flag is ignored.
                            if (atBottom) {
                                // The queued lambda gets the delegate's current state and returns
                                // it with the ScrolledToBottom effect attached.
                                delegate.enqueue { delegate.withEffects(it, Effect.ScrolledToBottom) }
                            }
                        }

                        override fun onScrolledPercentage(reached: Boolean) {
                            // Only a true flag emits SwipeToPayButtonDisplayed; a false flag
                            // produces nothing.
                            if (reached) {
                                delegate.enqueue { delegate.withEffects(it, Effect.SwipeToPayButtonDisplayed) }
                            }
                        }
                    }
            )

}
