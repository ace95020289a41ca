/*
 * After a login, decides whether to open wishlists. It does so when the state asked for it (a
 * pending listing id or the wishlist flag) and the context has guests and dates. In that case it
 * clears the pending id and emits WishlistsClicked.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class HomesListViewModelDelegateListenForUserLoggedInEvent21(
    val delegate: HomesListViewModelDelegate,
) : Lambda<Any?>(1), Function1<HomesListViewModelDelegate.InnerState, Any?> {
    override fun invoke(innerState: HomesListViewModelDelegate.InnerState): Any {
        val guests = delegate.homesSearchContextManager.guests
        val dates = delegate.homesSearchContextManager.travelDates
        // WishlistsClicked reads the id from the old state, so it keeps the id even though the
        // copy clears it; it is null when only openWishlistAfterLogin was set.
        return when {
            (innerState.listingIdToAddAfterLogin == null && !innerState.openWishlistAfterLogin)
                    || guests == null
                    || dates == null ->
                delegate.asChange(innerState)
            else -> delegate.withEffects(innerState.copy(
                listingIdToAddAfterLogin = null,
            ),
                HomesListView.Effect.WishlistsClicked(
                    dates = dates,
                    guests = guests,
                    locationName = delegate.resolveLocationName(innerState),
                    listingIdClicked = innerState.listingIdToAddAfterLogin
                )
            )
        }
    }
}
