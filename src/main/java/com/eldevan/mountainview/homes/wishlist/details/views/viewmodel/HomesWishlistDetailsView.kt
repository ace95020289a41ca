/*
 * Models a wishlist details screen as two closed hierarchies: State variants holding a title plus
 * click callbacks, and Effect variants carrying the data for one-off actions.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.details.core.views.model.WishlistHeaderControlsData
import com.eldevan.mountainview.homes.wishlist.details.views.model.WishlistItem
import com.eldevan.tracking.event.Trackable

sealed class HomesWishlistDetailsView {
    /**
     * Both variants expose screenTitle and onCloseClicked, so callers can read them without
     * matching the subtype.
     */
    sealed class State {
        abstract val screenTitle: String
        abstract val onCloseClicked: () -> Unit

        data class Error(
            override val screenTitle: String,
            override val onCloseClicked: () -> Unit,
            val onTryAgainClicked: () -> Unit,
        ) : State()

        /**
         * The two nullable fields let a Content state exist without a map callback or header
         * controls, and content may be an empty list.
         */
        data class Content(
            override val screenTitle: String,
            override val onCloseClicked: () -> Unit,
            val onMapScreenOpenClicked: (() -> Unit)?,
            val controls: WishlistHeaderControlsData?,
            val content: List<WishlistItem>,
        ) : State()
    }

    sealed class Effect {
        /**
         * Unlike the other effects, this one wraps a callback instead of data.
         */
        data class OnInitialize(val onInitialize: () -> Unit) : Effect()
        data class DatesEditClicked(val travelDates: TravelDates) : Effect()
        data class GuestsEditClicked(val guests: HomesGuests) : Effect()
        /**
         * stayDaysCount and indexInList are plain Ints with no range checks here.
         */
        data class OpenHomesDetailsClicked(
            val item: HomesListItem,
            val dates: TravelDates,
            val guests: HomesGuests,
            val trackingProperties: Trackable?,
            val stayDaysCount: Int,
            val indexInList: Int
        ) : Effect()

        data class OpenMapClicked(val wishlistId: String, val wishlistName: String) : Effect()
        data class OpenEmployeeFeedbackClicked(
            val link: JsonObject,
            val additionalContext: Trackable
        ) : Effect()

        /**
         * Data-free effects are singleton objects, so every instance compares equal.
         */
        object OpenSettingsClicked : Effect()

        object CloseClicked : Effect()

        /**
         * Only message is required; actionLabel may be null.
         */
        data class ShowSnackbar(val message: TextResource.Id, val actionLabel: TextResource.Id?) : Effect()
    }
}
