/*
 * Reducer for a failed watch or unwatch request: fallbackState is the status the lodging reverts
 * to, and it selects which pending list loses the id. No effect is emitted.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.lodging.watch.model.WatchState

class OnWatchChangeErrorReducer(
    private val delegate: LodgingMapViewModelDelegate,
    private val fallbackState: WatchState,
    private val lodgingId: String
) : Function1<LodgingMapViewModelDelegate.InnerState, Change<LodgingMapViewModelDelegate.InnerState, Effect>> {
    override fun invoke(innerState: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        var state = innerState
        when (fallbackState) {
                // Reverting to WATCHING pairs with a pending unwatch from OnUnwatchClickedReducer,
                // so the id leaves processingUnwatching.
                WatchState.WATCHING -> {
                    state = state.copy(
                        processingUnwatching = state.processingUnwatching.filterNot {
                            it == lodgingId
                        }
                    )
                }
                // Reverting to NOT_WATCHING pairs with a pending watch from OnWatchClickedReducer,
                // so the id leaves processingWatching; any other value leaves state untouched.
                WatchState.NOT_WATCHING -> {
                    state = state.copy(
                        processingWatching = state.processingWatching.filterNot {
                            it == lodgingId
                        }
                    )
                }
                else -> {
                    // no-op
                }
            }
        return delegate.asChange(state)
    }
}
