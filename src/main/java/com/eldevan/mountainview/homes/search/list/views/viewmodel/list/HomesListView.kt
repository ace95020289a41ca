/*
 * Defines the list screen's State and its one-off Effect types. Every State carries a search
 * header, but only ItemsLoaded passes a takeover through; the other variants hand null to the base
 * constructor. Effects are kept apart from state and describe requests such as opening filters,
 * sort, sign-in, details or wishlists. Several variants hold callbacks (retry, next page,
 * initialize), so whoever receives them can call back without holding the producer.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.search.list.views.model.HomesListItem
import com.eldevan.mountainview.homes.search.list.views.model.SearchHeader
import com.eldevan.mountainview.homes.search.list.views.model.Takeover
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

sealed class HomesListView {
    /**
     * The subclasses override these open properties, so reading them through State gives the
     * subclass's values.
     */
    sealed class State(
        open val searchHeader: SearchHeader,
        open val takeover: Takeover?
    ) {
        data class Initializing(override val searchHeader: SearchHeader) : State(searchHeader, null)
        data class ItemsLoading(override val searchHeader: SearchHeader, val content: List<HomesListItem>) : State(searchHeader, null)
        /**
         * As a data class with function fields, equality compares the lambdas by identity, so a
         * new fetchNextPage lambda makes two states unequal.
         */
        data class ItemsLoaded(
            override val searchHeader: SearchHeader,
            override val takeover: Takeover?,
            val items: List<HomesListItem>,
            val fetchNextPage: () -> Unit,
            val canPaginate: Boolean
        ) : State(searchHeader, takeover)
        data class InitialLoadFailed(override val searchHeader: SearchHeader, val onRetryClicked: () -> Unit) : State(searchHeader, null)
    }

    sealed class Effect {
        object OpenFilters                  : Effect()

        data class BannerAction             (
            val bannerId: String,
            val action: Action,
        ): Effect()
        object OpenSort                     : Effect()
        object OpenSignIn                   : Effect()
        object HideDialog                   : Effect()
        object OpenMapScreen                : Effect()
        object DateClicked                  : Effect()
        object GuestsClicked                : Effect()
        object LocationClicked              : Effect()
        /**
         * A null remoteUiLink means the close carries no link.
         */
        data class CloseClicked             (val remoteUiLink: JsonObject?) : Effect()
        data class OpenHomesDetails         (val selected: SelectedHomesItem): Effect()
        data class OpenEmployeeFeedbackClicked (val link: JsonObject, val additionalContext: Trackable): Effect()

        data class EntryPointData           (val flow: Flow?) : Effect()

        /**
         * listingId is nullable, so this effect can be raised without naming a listing.
         */
        data class WishlistsClicked         (val dates: TravelDates, val guests: HomesGuests, val location: TextState, val listingId: String?): Effect()

        data class Initialize               (val onInitialize: () -> Unit): Effect()

        /**
         * A null actionLabel means the snackbar shows no action label.
         */
        data class ShowSnackbar             (
            val message: TextResource.Id,
            val actionLabel: TextResource.Id?
        ): Effect()
    }
}
