/*
 * Holds the accept-or-deny choice for a schedule change as a single boolean, starting as accepted.
 * Accept and deny replace the state and emit a SelectedOption effect. Dismiss emits Dismiss
 * without changing the state, and confirm emits Confirmed with the choice.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

class ScheduleChangeDetailsViewModelDelegate :
    BaseMviDelegate<ScheduleChangeDetailsViewModelDelegate.InnerState, State, ScheduleChangeEffect>() {

    data class InnerState(
        val accepted: Boolean
    )

    override fun mapState(innerState: InnerState): State {
        return State(
            innerState.accepted,
            acceptSelected,
            denySelected,
            this::onConfirmed.runWith(innerState.accepted),
            onDismiss
        )
    }

    override val initialChange: Change<InnerState, ScheduleChangeEffect> =
        asChange(InnerState(true))

    val denySelected =
        dispatch { withEffects(InnerState(false), ScheduleChangeEffect.SelectedOption(OptionPosition.Denied)) }
    val acceptSelected =
        dispatch { withEffects(InnerState(true), ScheduleChangeEffect.SelectedOption(OptionPosition.Accepted)) }
    val onDismiss =
        dispatch { withEffects(this, ScheduleChangeEffect.Dismiss) }

    private fun onConfirmed(confirmed: Boolean) {
        // The copy leaves the state equal, and only the effect carries the confirmed value.
        enqueue { withEffects(it.copy(accepted = it.accepted), ScheduleChangeEffect.Confirmed(confirmed)) }
    }
}
