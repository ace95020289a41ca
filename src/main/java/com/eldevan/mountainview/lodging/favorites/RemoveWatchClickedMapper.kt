/*
 * Turns a completed watch removal into a reducer that takes the lodging out of the state's
 * in-progress removal list. invoke ignores the LodgingWatches it receives. The reducer it returns
 * filters InnerState.removing, then passes a copy of the state to the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

class RemoveWatchClickedMapper(
    val delegate: FavoritesViewModelDelegate,
    val lodging: Lodging
) : (LodgingWatches) -> (FavoritesViewModelDelegate.InnerState) -> Any? {

    override fun invoke(lodgingWatches: LodgingWatches): (FavoritesViewModelDelegate.InnerState) -> Any? {
        return object : (FavoritesViewModelDelegate.InnerState) -> Any? {
            override fun invoke(innerState: FavoritesViewModelDelegate.InnerState): Any? {
                // Drop the removed lodging from the list of lodgings still being removed.
                val arrayList = ArrayList<Lodging>()
                for (next in innerState.removing) {
                    // Entries are matched by id, so every entry with that id is dropped,
                    // duplicates included. For example, [L1, L2, L1] without L1 becomes [L2].
                    if (next.id != lodging.id) {
                        arrayList.add(next)
                    }
                }
                // copy replaces only the removing list; all other fields of the state carry over
                // unchanged.
                return delegate.asChange(innerState.copy(removing = arrayList))
            }
        }
    }
}
