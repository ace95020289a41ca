package com.eldevan.mountainview.fragments

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PendingCancellationsViewModelDelegate : BaseMviDelegate<State, PendingCancellationEffect>() {

    /**
     * Handed to the state as dismiss, so the view triggers OnDismiss without seeing the delegate.
     */
    val onDismiss: () -> Unit = dispatch {
        dispatchEffect(PendingCancellationEffect.OnDismiss)
    }

    override fun getInitialChange(): Change<State, PendingCancellationEffect> =
        State(
            dismiss = onDismiss,
        ).asChange()

    override fun mapState(innerState: State): State = innerState
}
