/*
 * Builds the generic info screen for an itinerary that was cancelled earlier, using fixed drawable
 * and text resources. Its initial change also carries a tracking effect for the itinerary id, and
 * state passes through unmapped.
 */
package com.eldevan.mountainview.air.cancellation

import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.R

/**
 * Delegate for CancelledPreviouslyViewModel.
 */
class CancelledPreviouslyViewModelDelegate(
        val itineraryId: String
) : BaseMviDelegate<State, State, CancelledEffect>() {
    /**
     * Both action slots receive the same dismiss lambda, and the getter builds a new State on each
     * access.
     */
    override val initialChange: Change<State, CancelledEffect> get() = State(
                    drawableValue(R.drawable.multi_ticket_modal_transparent, null),
                    getTextValue(com.eldevan.mountainview.play.R.string.cancelled_previously_title),
                    getTextValue(com.eldevan.mountainview.play.R.string.cancelled_previously_message),
                    getTextValue(R.string.ok_got_it),
                    dismiss,
                    dismiss
            ).withEffects(CancelledEffect.TrackItinerary(itineraryId))

    val dismiss = {}

    override fun mapState(innerState: State): State = innerState
}
