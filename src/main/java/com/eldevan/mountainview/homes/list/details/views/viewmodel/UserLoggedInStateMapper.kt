/*
 * Resolves work that was waiting for a login. A pending anonymous booking is started, and a
 * listing queued for the wishlist is sent on with the current dates and guests. Any other state
 * passes through unchanged.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

internal class UserLoggedInStateMapper(
    private val viewModelDelegate: HomesListDetailsViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        // Guests and dates are read from the delegate's search context at call time, not from the
        // state.
        val guests = viewModelDelegate.homesDetailsSearchContextManager.guests
        val travelDates = viewModelDelegate.homesDetailsSearchContextManager.travelDates

        return when {
            // When both a booking and a listing are pending, only the booking branch runs here.
            state.isAnonymousBookingInitiated -> viewModelDelegate.initiateBooking(state)
            state.listingIdToAddAfterLogin != null -> {
                // If either value is missing, the listing id stays set and only a failure snackbar
                // is emitted.
                if (guests == null || travelDates == null) {
                    viewModelDelegate.withEffects(
                        state, Effect.ShowSnackbar(
                            TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist),
                            null
                        )
                    )
                } else {
                    // Clearing the id stops a later login event from adding the same listing
                    // again.
                    viewModelDelegate.withEffects(
                        state.copy(listingIdToAddAfterLogin = null),
                        Effect.WishlistsClicked(state.listingIdToAddAfterLogin!!, travelDates, guests)
                    )
                }
            }
            else -> viewModelDelegate.asChange(state)
        }
    }
}
