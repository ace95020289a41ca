/*
 * Supplies the fixed learn-more content and turns link taps into effects. The initial state holds
 * two instruction groups, each an icon, a header and three numbered steps, plus HTML fine print;
 * the inner state is exposed unchanged, and a tapped link is queued as a LinkClicked effect for
 * the screen to handle.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import com.eldevan.air.protection.R
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class OfferLearnMoreViewModelDelegate : BaseMviDelegate<State, State, Effect>(), TextStateBuilder {

    /**
     * A getter, so the state is rebuilt on each access; toNumberedText gives the third step of
     * each list the label "3.".
     */
    override val initialChange: Change<State, Effect>
        get() = State(
            instructions = listOf(
                Instructions(
                    drawableValue(R.drawable.thumb_user_merchandising_internal_icon, null),
                    getTextValue(R.string.user_merchandise_learn_more_instructions_1_header),
                    listOf(
                        R.string.user_merchandise_learn_more_instructions_1_step_1,
                        R.string.user_merchandise_learn_more_instructions_1_step_2,
                        R.string.user_merchandise_learn_more_instructions_1_step_3
                    ).toNumberedText()
                ),
                Instructions(
                    drawableValue(R.drawable.thumb_user_merchandising_external_icon, null),
                    getTextValue(R.string.user_merchandise_learn_more_instructions_2_header),
                    listOf(
                        R.string.user_merchandise_learn_more_instructions_2_step_1,
                        R.string.user_merchandise_learn_more_instructions_2_step_2,
                        R.string.user_merchandise_learn_more_instructions_2_step_3
                    ).toNumberedText()
                )
            ),
            finePrint = getHtmlValue(R.string.user_merchandise_learn_more_fine_print)
        )
            .asChange()

    /**
     * Inner and exposed state are the same type, so no mapping is needed.
     */
    override fun mapState(innerState: State): State = innerState

    override val onLinkClicked: (link: String) -> Unit = ::onLinkTapped

    private fun onLinkTapped(link: String) {
        // Runs as a queued reducer on the current state, attaching a LinkClicked effect that
        // carries the tapped link.
        enqueue { state ->
            state.withEffects(Effect.LinkClicked(link))
        }
    }
}

// Pairs each string resource with its 1-based step label, e.g. "1."
private fun List<Int>.toNumberedText() = mapIndexed { index, value ->
    NumberedText(
        getTextValue("${index + 1}."),
        TextState.Value(value)
    )
}
