/*
 * Turns a tap on a listing's wishlist control on the map into a state change. Signed-out users get
 * a sign-in effect, with the listing remembered as selected. Signed-in users with both dates and
 * guests get a wishlist effect; otherwise they get a failure snackbar.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.core.R
import com.eldevan.mountainview.mvi.base.Change

internal class ToggleWishlistChange(
    private val delegate: MapViewModelDelegate,
    private val listItem: HomesListItem,
) : (MapViewModelDelegate.InnerState) -> Change {
    override fun invoke(it: MapViewModelDelegate.InnerState): Change {
        val guests: HomesGuests? = delegate.homesSearchContextManager.guests
        val travelDates: TravelDates? = delegate.homesSearchContextManager.travelDates
        return if (!delegate.userManager.currentUser.isLoggedIn) {
            // Storing the listing id as selectedId records which listing was tapped while sign-in
            // opens, and the other branches leave the state unchanged.
            delegate.withEffects(it.copy(selectedId = listItem.id), HomesMapView.Effect.OpenSignIn)
        } else {
            // The wishlist effect needs non-null dates and guests, so a missing value in either
            // one falls through to the snackbar.
            if (travelDates != null && guests != null) {
                delegate.withEffects(
                    it,
                    HomesMapView.Effect.WishlistsClicked(
                        travelDates = travelDates,
                        guests = guests,
                        placeIdOrName = delegate.resolveLocationName(it),
                        listingId = listItem.id
                    )
                )
            } else {
                delegate.withEffects(
                    it,
                    HomesMapView.Effect.ShowSnackbar(
                        TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist),
                        null
                    )
                )
            }
        }
    }
}
