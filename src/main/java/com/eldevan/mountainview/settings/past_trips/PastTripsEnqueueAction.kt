package com.eldevan.mountainview.settings.past_trips

import io.reactivex.functions.Action

/**
 * Enqueues a change that clears the state's hasLoadedAtLeastOnce flag.
 */
class PastTripsEnqueueAction(private val delegate: PastTripsViewModelDelegate) : Action {

    override fun run() {
        // The change copies whatever state it is later applied to, not a snapshot.
        delegate.enqueue(SetFlagFalseChange(delegate))
    }
}
