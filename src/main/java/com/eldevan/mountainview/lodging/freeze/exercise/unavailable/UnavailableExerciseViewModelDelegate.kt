/*
 * Builds the state for the screen shown when an exercise is unavailable, shaped by whether
 * cancellation information was passed in. With information, the screen shows a cancellation
 * illustration, a subtitle with the deposit amount and a working refund button. Without it, the
 * screen shows a warning illustration, a generic subtitle and no refund action. The initial change
 * pairs this state with a takeover-start effect. Button callbacks later enqueue changes that keep
 * the state and only emit effects.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.unavailable

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference.CancellationInformation
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.Cta

class UnavailableExerciseViewModelDelegate(information: CancellationInformation?) :
    BaseMviDelegate<State, State, Effect>() {

    override val initialChange: Change<State, Effect> = let {
        // The enqueued change returns the current state unchanged and adds the dismiss effect, so
        // tapping never alters what is shown.
        val onDismiss = { enqueue { withEffects(it, Effect.OnDismiss) } }
        // Refunding is only offered when cancellation information is available
        val onRefund: () -> Unit = if (information != null) {
            { enqueue { withEffects(it, Effect.OnRefund(information)) } }
        } else {
            {}
        }
        withEffects(
            State(
                illustration = if (information != null) {
                    R.drawable.thumb_hotel_cancellation.drawableValue(null)
                } else {
                    R.drawable.ic_bunmoji_warn.drawableValue(null)
                },
                title = R.string.exercise_unavailable_title.textValue,
                subtitle = if (information != null) {
                    // The deposit amount is the subtitle's only format argument.
                    TextState.HtmlValue(
                        R.string.exercise_unavailable_self_serve_subtitle,
                        listOf(TextResource.FormatArg.GeneralArg(information.depositAmount)),
                    )
                } else {
                    TextState.HtmlValue(R.string.exercise_unavailable_subtitle)
                },
                cta = Cta(R.string.exercise_unavailable_cta.textValue, onDismiss, null),
                secondaryCta = Cta(
                    if (information != null) {
                        R.string.exercise_unavailable_self_serve_cta.textValue
                    } else {
                        // With no information, the secondary button's text is hidden and its
                        // callback does nothing.
                        TextState.Gone
                    },
                    onRefund,
                    null
                ),
            ),
            Effect.OnStartTakeover(
                R.string.exercise_unavailable_title,
                R.string.exercise_unavailable_subtitle,
                R.string.exercise_unavailable_cta,
            )
        )
    }

    /**
     * The inner and outer states share one type, so no mapping is needed.
     */
    override fun mapState(innerState: State): State = innerState
}
