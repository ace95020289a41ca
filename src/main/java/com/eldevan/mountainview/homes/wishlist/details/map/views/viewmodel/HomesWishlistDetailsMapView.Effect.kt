/*
 * Lists the effects the wishlist map screen can emit: an initialization callback, a snackbar
 * request, and the user's clicks on settings, dates, guests, a listing or close. Each data
 * subclass carries what the handler needs, such as the current dates or guests to edit.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.tracking.event.Trackable

sealed class `HomesWishlistDetailsMapView$Effect` {
    data class OnInitialize(
        val onInitialize: () -> Unit,
    ) : `HomesWishlistDetailsMapView$Effect`()

    object OpenSettingsClicked : `HomesWishlistDetailsMapView$Effect`()
    data class DatesEditClicked(
        val travelDates: TravelDates
    ) : `HomesWishlistDetailsMapView$Effect`()

    data class GuestsEditClicked(
        val guests: HomesGuests
    ) : `HomesWishlistDetailsMapView$Effect`()

    /**
     * Carries the listing together with the search dates, guests, optional tracking data, stay
     * length in days and the listing's position in the list.
     */
    data class OpenHomesDetailsClicked(
        val item: HomesListItem,
        val dates: TravelDates,
        val guests: HomesGuests,
        val trackingProperties: Trackable?,
        val stayDaysCount: Int,
        val indexInList: Int,
    ) : `HomesWishlistDetailsMapView$Effect`()

    /**
     * Message and optional action label are resource ids rather than text, so whoever shows the
     * snackbar resolves them.
     */
    data class ShowSnackbar(
        val message: TextResource.Id,
        val actionLabel: TextResource.Id?,
    ) : `HomesWishlistDetailsMapView$Effect`()
    object CloseClicked : `HomesWishlistDetailsMapView$Effect`()
}
