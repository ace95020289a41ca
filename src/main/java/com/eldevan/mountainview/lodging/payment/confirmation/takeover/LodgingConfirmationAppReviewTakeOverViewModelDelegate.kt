/*
 * Turns the star rating picked on the confirmation screen into the takeover's display state and
 * three button callbacks, each of which dispatches one Effect for the fragment to act on. The
 * branch is chosen from the constructor rating, not from the inner state, which only carries that
 * value.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class LodgingConfirmationAppReviewTakeOverViewModelDelegate(val selectedRating: Int) :
    BaseMviDelegate<LodgingConfirmationAppReviewTakeOverViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect> = InnerState(selectedRating).asChange()

    override fun mapState(innerState: InnerState): State =
        when (selectedRating) {
            // Ratings 1 and 2 lead to support: chat is the primary action, and the modal state
            // reuses the same callbacks.
            1, 2 -> State(
                takeOverImageResId = R.drawable.fair_bear_support_happy,
                subtitleResId = R.string.pf_confirmation_takeover_subtitle_1_2_stars,
                primaryCtaTextResId = R.string.pf_confirmation_customer_chat,
                primaryCtaAction = onCallSupport,
                secondaryCtaAction = dismiss,
                priceFreezeLowRatingCallSupportModalState = PriceFreezeLowRatingCallSupportModalState(
                    onCallPriceFreezeSupportClicked = onCallSupport,
                    onCallPriceFreezeSupportModalDismiss = dismiss
                )
            )
            // Ratings 4 and 5 prompt a store review, and no support modal state is supplied.
            4, 5 -> State(
                takeOverImageResId = R.drawable.scene_bunny_bundles,
                subtitleResId = R.string.pf_confirmation_takeover_subtitle_4_5_stars,
                primaryCtaTextResId = R.string.pf_confirmation_leave_a_review,
                primaryCtaAction = onAppReview,
                secondaryCtaAction = dismiss
            )
            else -> State(
                takeOverImageResId = R.drawable.fair_bear_support_happy,
                secondaryCtaAction = dismiss
            )
        }

    /**
     * Every branch, including 3 or any value outside 1 to 5, wires the secondary action to this
     * dismiss callback.
     */
    val dismiss: () -> Unit =
        dispatch {
            withEffects(Effect.Dismiss)
        }

    val onAppReview: () -> Unit =
        dispatch {
            withEffects(Effect.OnAppReview)
        }

    val onCallSupport: () -> Unit =
        dispatch {
            withEffects(Effect.OnCallSupport)
        }

    data class InnerState(val rating: Int)
}
