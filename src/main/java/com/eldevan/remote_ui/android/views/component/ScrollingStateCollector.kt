/*
 * Converts pairs of previous and latest scrolling flags into start or stop events and forwards
 * only real transitions to the wrapped collector.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.mountainview.extensions.PreviousAndLatest

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollingStateCollector(
    private val collector: FlowCollector<ScrollingState>
): FlowCollector<PreviousAndLatest<Boolean>> {

    // Emits a state only when scrolling starts or stops
    override suspend fun emit(value: PreviousAndLatest<Boolean>) {
        // For example, false then true gives START_SCROLLING, true then false gives
        // STOP_SCROLLING, and two equal flags give null.
        val state = when {
            !value.previous && value.latest -> ScrollingState.START_SCROLLING
            value.previous && !value.latest -> ScrollingState.STOP_SCROLLING
            else -> null
        }
        if (state != null) {
            collector.emit(state)
        }
    }

}
