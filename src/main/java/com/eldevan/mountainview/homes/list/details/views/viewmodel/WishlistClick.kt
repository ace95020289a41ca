/*
 * Handles a wishlist tap on a home. A logged-out user is sent to sign-in, with the home id saved
 * in the state. A logged-in user gets a WishlistsClicked effect when both travel dates and guests
 * are known, and a failure snackbar otherwise.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.R

class WishlistClick(
    private val delegate: HomesListDetailsViewModelDelegate,
    private val details: HomesListDetails
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        val currentState = value as HomesListDetailsViewModelDelegate.InnerState
        val guests = delegate.homesDetailsSearchContextManager.guests
        val dates = delegate.homesDetailsSearchContextManager.travelDates
        // Login is checked first, so a logged-out user goes to sign-in even when dates or guests
        // are missing.
        if (!delegate.userManager.currentUser.isLoggedIn) {
            return delegate.withEffects(
                currentState.copy(homeId = details.id),
                HomesListDetailsViews.Effect.OpenSignIn
            )
        }
        // Both values come from the search context manager, and either being null blocks the
        // wishlist effect.
        if (dates != null && guests != null) {
            return delegate.withEffects(
                currentState,
                HomesListDetailsViews.Effect.WishlistsClicked(details.id, dates, guests)
            )
        } else {
            return delegate.withEffects(
                currentState,
                HomesListDetailsViews.Effect.ShowSnackbar(
                    TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist),
                    null
                )
            )
        }
    }
}
