/*
 * Clears the pending watch or unwatch marker for one lodging after its watch change fails. It
 * works as a reducer the list view model applies to InnerState. The new state goes through the
 * delegate's asChange, so no effect is emitted.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.Change

internal class OnWatchChangeErrorChange(
    private val delegate: LodgingListViewModelDelegate,
    private val fallbackState: WatchState,
    private val lodgingId: String
) : (InnerState) -> Change<InnerState, LodgingListView.Effect> {
    // Drops the lodging from the pending list that belongs to the failed watch change
    override fun invoke(state: InnerState) = state.run {
        // fallbackState picks which list to clean. WATCHING means an unwatch failed, so only
        // processingUnwatching is filtered. NOT_WATCHING clears the id from processingWatching. A
        // value matching neither leaves both lists untouched.
        copy(
            processingUnwatching = if (fallbackState == WatchState.WATCHING) processingUnwatching.filter { it != lodgingId } else processingUnwatching,
            processingWatching = if (fallbackState == WatchState.NOT_WATCHING) processingWatching.filter { it != lodgingId } else processingWatching
        )
    }.run(delegate::asChange)
}
