/*
 * Replaces the drop-off time with the picked hour and minute and wraps the new state as a change.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

import org.joda.time.LocalTime

class DropOffTimeChangedUpdate(private val hour: Int, private val minute: Int, private val delegate: SearchViewModelDelegate) : (SearchViewModelDelegate.InnerState) -> Change<SearchViewModelDelegate.InnerState, Effect> {
    /**
     * Joda LocalTime rejects out-of-range fields, so hour 24 or minute 60 throws here instead of
     * producing a state.
     */
    override fun invoke(innerState: SearchViewModelDelegate.InnerState): Change<SearchViewModelDelegate.InnerState, Effect> =
        innerState.copy(dropOffTime = LocalTime(hour, minute))
                .let(delegate::asChange)
}
