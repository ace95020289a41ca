/*
 * Adapts an untyped flow into a flow of inner-state update functions. Each source value becomes
 * one update function. Every call to collect collects the source again, wrapping the subscriber in
 * a new PredictionStateCollector.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView.Effect
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted prediction state to an update of the delegate's inner state. */
internal class PredictionStateFlow(
    private val upstream: Flow<*>,
    private val viewModelDelegate: HomesFlightsPredictionCrossSellViewModelDelegate
) : Flow<(InnerState) -> Change<InnerState, Effect>> {

    override suspend fun collect(collector: FlowCollector<(InnerState) -> Change<InnerState, Effect>>) {
        // Suspends until the source finishes. Exceptions from the source, or from the cast in the
        // collector, reach the caller of collect.
        upstream.collect(
            PredictionStateCollector(
                upstream = collector,
                viewModelDelegate = viewModelDelegate
            )
        )
    }

}
