/*
 * Supplies the fixed content of the cancellation-failure screen: an illustration, a title, a
 * message and the call-to-action text. Its submit action emits RequestedHelp with the itinerary
 * id, which the fragment turns into the help flow.
 */
package com.eldevan.mountainview.air.cancellation

import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.ground.api.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class CancellationFailureViewModelDelegate(private val itineraryId: String) :
    BaseMviDelegate<State, State, FailureEffect>() {

    private val requestHelp = dispatch {
        withEffects(this, FailureEffect.RequestedHelp(itineraryId))
    }

    /**
     * Empty action: dismissing changes no state and emits no effect.
     */
    private val dismiss = {}

    /**
     * A getter, so each read builds a new State.
     */
    override val initialChange: Change<State, FailureEffect>
        get() = State(
            illustration = drawableValue(R.drawable.bunny_sad, null),
            title = getTextValue(com.eldevan.mountainview.play.R.string.cancellation_failure_title),
            message = getTextValue(com.eldevan.mountainview.play.R.string.cancellation_failure_message),
            ctaText = getTextValue(com.eldevan.mountainview.play.R.string.cancellation_failure_cta),
            submit = requestHelp,
            dismiss = dismiss
        ).asChange()

    /**
     * Inner and outer state are both State, so the state passes through unchanged.
     */
    override fun mapState(innerState: State): State = innerState
}
