/*
 * Picks the first watch in a list whose parameters match the prediction runner's search params,
 * and wraps it in an Option.
 */
package com.eldevan.air.search

import com.eldevan.air.models.watches.Watch
import com.eldevan.air.models.watches.matches
import com.eldevan.utils.Option

internal class PredictionWatchMatcher(private val runner: SearchFlightsManager.PredictionProvider.PredictionRunner) : (Any?) -> Any? {
    /**
     * An empty list or no match gives Option.none; a non-List input fails the cast.
     */
    override fun invoke(watches: Any?): Any =
            ((watches as List<Watch>).firstOrNull { it.matches(runner.params) })
                    .let { watch -> if (watch != null) Option(watch) else Option.none }
}
