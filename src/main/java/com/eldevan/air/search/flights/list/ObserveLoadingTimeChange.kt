/*
 * Turns each loading state, taken from the third element of a triple, into a change that adds
 * running-bunny effects. The first Loading records a start time in owner.loadingStartTime. A later
 * Success or Failure computes the elapsed time from it and clears it, so each load is timed once.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import org.joda.time.DateTime

class ObserveLoadingTimeChange(private val owner: NGSFlightListViewModelDelegate) : (Triple<*, *, *>) -> InnerChange {

    override fun invoke(dataState: Triple<*, *, *>): InnerChange {
        // Unchecked cast: a third element that is not LoadableData throws ClassCastException.
        val loadable = dataState.third as LoadableData<*, *, *>
        val showRunningBunny = loadable is Loading
        val finishedTime = when (loadable) {
            is Loading -> {
                // Only the first Loading sets the start, so repeated Loading states keep the
                // earliest time.
                if (owner.loadingStartTime == null) {
                    owner.loadingStartTime = DateTime()
                }
                null
            }
            is Failure,
            is Success -> {
                owner.loadingStartTime?.let { startTime ->
                    // elapsed loading time
                    DateTime().minus(startTime.millis)
                        .also {
                            owner.loadingStartTime = null // clear out the field
                        }
                }
            }
            else -> null
        }

        // Loading yields only LaunchedRunningBunny, and a finished load with a recorded start
        // yields only ShowedRunningBunny; a finished load with no recorded start yields no effect.
        val runningBunnyEffects = arrayOf<Effect?>(
                if (showRunningBunny) Effect.LaunchedRunningBunny else null,
                finishedTime?.let { Effect.ShowedRunningBunny(it.millis) }
        )
                .filterNotNull()

        return { state ->
            owner.withEffects(state, runningBunnyEffects)
        }
    }

}
