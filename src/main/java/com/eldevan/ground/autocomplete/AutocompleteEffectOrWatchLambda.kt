/*
 * Chooses between two callbacks by classId: 0 records a tapped search suggestion as an effect on
 * the autocomplete state, and any other id handles a failed watch removal in the lodging list. The
 * delegate and captured value are cast per branch, so they must match the id.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListWatchStateLambda
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate

class AutocompleteEffectOrWatchLambda(
    private val classId: Int,
    private val delegate: BaseMviDelegate<*, *, *>,
    private val captured: Any?
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val autocompleteDelegate = delegate as AutocompleteViewModelDelegate
                val location = captured as LocationOption
                val innerState = value as AutocompleteViewModelDelegate.InnerState
                // State passes through unchanged; only the effect carries the tapped location's
                // trackable properties.
                autocompleteDelegate.withEffects(
                    innerState,
                    Effect.OnSearchSuggestionTapped(
                        location.trackableProperties
                    )
                )
            }
            else -> {
                val listDelegate = delegate as LodgingListViewModelDelegate
                val watchId = captured as String
                val throwable = value as Throwable
                listDelegate.watchTracker.trackRemoveWatchError(watchId, "list", "list_view", throwable)
                // After the error is logged, the watch state goes back to WATCHING, and a state
                // callback is returned rather than applied.
                val state = WatchState.WATCHING
                LodgingListWatchStateLambda(listDelegate, state, watchId)
            }
        }
    }
}
