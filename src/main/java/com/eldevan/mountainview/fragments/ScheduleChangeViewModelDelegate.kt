/*
 * Builds the schedule-change screen state from two callbacks, each emitting an effect tagged with
 * the constructor's itinerary id, and exposes that state to the view unchanged.
 */
package com.eldevan.mountainview.fragments

import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class ScheduleChangeViewModelDelegate(val itineraryId: String) : BaseMviDelegate<ScheduleChangeState, ScheduleChangeState, ScheduleChangeEffect>() {

    val onDismiss: () -> Unit = dispatch {
        // Example: with itineraryId "abc", dismissing emits OnDismiss("abc").
        withEffects(ScheduleChangeEffect.OnDismiss(itineraryId))
    }

    val onViewItinerary: () -> Unit = dispatch {
        withEffects(ScheduleChangeEffect.ViewItinerary(itineraryId))
    }

    /**
     * Each read builds a new state around the same two callbacks.
     */
    override val initialChange: Change<ScheduleChangeState, ScheduleChangeEffect> get() =
        ScheduleChangeState(
            dismiss = onDismiss,
            viewItinerary = onViewItinerary,
        ).asChange()

    override fun mapState(innerState: ScheduleChangeState): ScheduleChangeState = innerState
}
