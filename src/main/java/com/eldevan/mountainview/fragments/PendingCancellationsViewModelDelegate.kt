/*
 * Drives the pending-cancellation screen: its state holds one dismiss callback that emits
 * OnDismiss, and that state passes to the view unmapped.
 */
package com.eldevan.mountainview.fragments

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PendingCancellationsViewModelDelegate : BaseMviDelegate<State, State, PendingCancellationEffect>() {

    val onDismiss: () -> Unit = dispatch {
        withEffects(PendingCancellationEffect.OnDismiss)
    }

    /**
     * Each read builds a new State sharing the onDismiss lambda.
     */
    override val initialChange: Change<State, PendingCancellationEffect> get() =
        State(
            dismiss = onDismiss,
        ).asChange()

    override fun mapState(innerState: State): State = innerState
}
