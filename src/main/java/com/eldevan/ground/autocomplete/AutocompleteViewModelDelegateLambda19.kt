/*
 * A single-argument function object that casts target to one of three MVI delegates, chosen by
 * classId, and acts on the input. Ids 0 and 2 do not compute a result directly. They return a new
 * lambda that captures the delegate and the input: an entry-points holder for autocomplete, or
 * refinements for lodging. Id 1 records a wishlist-settings tap and enqueues follow-up work.
 * Lambda20 with id 0 invokes this class and casts the returned value to Function1.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegateLambda120
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.settings.past_trips.PastTripsViewModelDelegateLambda20
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class AutocompleteViewModelDelegateLambda19(
    val target: BaseMviDelegate<*, *, *>,
    val classId: Int
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val delegate = target
        when (classId) {
            0 -> {
                val autocompleteDelegate = delegate as AutocompleteViewModelDelegate
                val holder = o as EntryPointsDataHolder
                return AutocompleteViewModelDelegateLambda0(autocompleteDelegate, holder)
            }
            1 -> {
                val wishlistDelegate = delegate as HomesWishlistDetailsViewModelDelegate
                val wishlistName = o as String
                // The tracker is called before the follow-up work is enqueued. The branch returns
                // Unit, so the caller gets no value from it.
                wishlistDelegate.tracker.trackTappedWishlistSettings(wishlistName)
                wishlistDelegate.enqueue(PastTripsViewModelDelegateLambda20(wishlistDelegate, 1))
                return Unit
            }
            else -> {
                // Every id other than 0 and 1 lands here, so target must be a
                // LodgingListViewModelDelegate.
                val lodgingDelegate = delegate as LodgingListViewModelDelegate
                val refinements = o as LodgingRefinements
                return LodgingListViewModelDelegateLambda120(lodgingDelegate, refinements)
            }
        }
    }
}
