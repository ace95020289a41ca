/*
 * Supplies the single state of the schedule-change-requested screen, chosen from changeAccepted.
 * It turns the screen's submit and dismiss actions into RequestedEffect values that carry the
 * itinerary id.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.schedulechangerequested

import com.eldevan.air.models.Itinerary
import com.eldevan.air.views.generic_info.State
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ScheduleChangeRequestedViewModelDelegate(
    internal val itineraryId: Itinerary.Id,
    private val changeAccepted: Boolean,
    private val pnr: String) : BaseMviDelegate<State, State, RequestedEffect>() {

    /**
     * Both handlers only emit effects and never change the state; the fragment reacts to either
     * one by opening trip details.
     */
    private val onSubmit = dispatch { withEffects(RequestedEffect.ViewTripDetails(itineraryId)) }
    private val onDismiss = dispatch { withEffects(RequestedEffect.OnDismiss(itineraryId)) }

    /**
     * Inner and outer state are the same type, so the state passes through unchanged.
     */
    override fun mapState(innerState: State) = innerState

    override val initialChange: Change<State, RequestedEffect>
        get() {
            // When changeAccepted is true, the screen shows the completed title and message. When
            // it is false, it shows the pending title and message, with pnr passed as the
            // message's format argument. Both branches share the illustration, the CTA text and
            // the two handlers.
            val state = if (changeAccepted) {
                State(
                    illustration = drawableValue(com.eldevan.remote_ui.R.drawable.ic_booking_pending, null),
                    title = R.string.exchange_book_complete_title.textValue,
                    message = R.string.schedule_change_completed_message.textValue,
                    ctaText = R.string.exchange_complete_cta.textValue,
                    submit = onSubmit,
                    dismiss = onDismiss,
                )
            } else {
                State(
                    illustration = drawableValue(com.eldevan.remote_ui.R.drawable.ic_booking_pending, null),
                    title = R.string.schedule_change_complete_title.textValue,
                    message = textValue(
                        R.string.schedule_change_pending_message,
                        TextResource.FormatArg.GeneralArg(pnr)
                    ),
                    ctaText = R.string.exchange_complete_cta.textValue,
                    submit = onSubmit,
                    dismiss = onDismiss,
                )
            }
            return asChange(state)
        }
}
