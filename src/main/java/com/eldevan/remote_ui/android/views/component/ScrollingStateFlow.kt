/*
 * Turns an upstream flow of previous and latest scrolling flags into start and stop events.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.mountainview.extensions.PreviousAndLatest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollingStateFlow(
    private val upstream: Flow<PreviousAndLatest<Boolean>>
): Flow<ScrollingState> {

    override suspend fun collect(collector: FlowCollector<ScrollingState>) {
        // Each collection wraps the caller's collector in a new ScrollingStateCollector, so
        // separate collectors share no state.
        upstream.collect(ScrollingStateCollector(collector))
    }

}
