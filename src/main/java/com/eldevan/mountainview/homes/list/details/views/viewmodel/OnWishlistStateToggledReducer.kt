/*
 * Turns a wishlist toggle for one listing into an effect. A signed-out user is sent to sign in,
 * with the listing id stored in wishlistedId. A signed-in user with no travel dates or no guests
 * in the search context gets a failure snackbar. Otherwise the id, dates and guests go out through
 * WishlistsClicked.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.mvi.base.Change

class OnWishlistStateToggledReducer(
    private val delegate: HomesListDetailsViewModelDelegate,
    private val details: HomesListDetails
) :
    Function1<InnerState, Change<InnerState, Effect>?> {
    /**
     * The result is nullable because withEffects may return null. Here that null is passed on as
     * is, with no fallback to asChange.
     */
    override fun invoke(it: InnerState): Change<InnerState, Effect>? {
        // Guests and dates are read up front, but they only matter once the user is known to be
        // logged in.
        val guests: HomesGuests? = delegate.homesDetailsSearchContextManager.guests
        val travelDates: TravelDates? = delegate.homesDetailsSearchContextManager.travelDates
        val userLoggedIn = delegate.userManager.currentUser.isLoggedIn
        if (!userLoggedIn) {
            // This is the only branch that changes the state: it records the listing id in
            // wishlistedId while sign-in opens.
            return delegate.withEffects(
                it.copy(
                    wishlistedId = details.id
                ),
                Effect.OpenSignIn
            )
        }
        // Either value being missing is enough to block the wishlist call, and the state stays as
        // it is.
        if (travelDates == null || guests == null) {
            val id: TextResource.Id = TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist)
            return delegate.withEffects(it, Effect.ShowSnackbar(id, null))
        }
        return delegate.withEffects(it, Effect.WishlistsClicked(details.id, travelDates, guests))
    }
}
