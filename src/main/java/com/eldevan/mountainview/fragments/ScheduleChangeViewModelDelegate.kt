package com.eldevan.mountainview.fragments

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

/**
 * The itinerary id is fixed for the delegate's lifetime and attached to every effect it emits.
 */
class ScheduleChangeViewModelDelegate(val itineraryId: String) : BaseMviDelegate<ScheduleChangeState, ScheduleChangeEffect>() {

    val onDismiss: () -> Unit = dispatch {
        dispatchEffect(ScheduleChangeEffect.OnDismiss(itineraryId))
    }

    val onViewItinerary: () -> Unit = dispatch {
        dispatchEffect(ScheduleChangeEffect.ViewItinerary(itineraryId))
    }

    /**
     * The initial state binds both callbacks, and mapState then exposes it unchanged.
     */
    override fun getInitialChange(): Change<ScheduleChangeState, ScheduleChangeEffect> =
        ScheduleChangeState(
            dismiss = onDismiss,
            viewItinerary = onViewItinerary,
        ).asChange()

    override fun mapState(innerState: ScheduleChangeState): ScheduleChangeState = innerState
}
