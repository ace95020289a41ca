/*
 * Models a wishlist screen as states the UI renders and effects it emits, with user actions
 * carried as callbacks inside each state. Only Content holds the wishlists and the create-dialog
 * fields.
 */
package com.eldevan.mountainview.homes.wishlist.list.viewmodel

import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.wishlist.list.model.WishlistItem

sealed class HomesWishlistView {

    sealed class State {
        /**
         * Every state exposes a close callback, so closing stays possible while loading and after
         * an error.
         */
        abstract val onCloseClicked: () -> Unit

        data class Loading(
            override val onCloseClicked: () -> Unit,
        ) : State()

        data class Error(
            override val onCloseClicked: () -> Unit,
            val onRetryClicked: () -> Unit,
        ) : State()

        /**
         * The dialog is shown by the showCreateDialog flag rather than a separate state, and its
         * String callback receives the entered name.
         */
        data class Content(
            override val onCloseClicked: () -> Unit,
            val wishlists: List<WishlistItem>,
            val showCreateDialog: Boolean,
            val predefinedWishlistName: String,
            val onCreateWishlistClicked: () -> Unit,
            val onDismissCreateWishlistDialogClicked: () -> Unit,
            val onCreateWishlistDialogClicked: (String) -> Unit,
        ) : State()
    }

    sealed class Effect {

        data class OnInitialize(val onInitialize: () -> Unit) : Effect()

        /**
         * Travel dates and guests come along with the id and name, so the handler needs no further
         * lookup.
         */
        data class WishlistItemClicked(
            val id: String,
            val name: String,
            val dates: TravelDates,
            val guests: HomesGuests,
        ) : Effect()

        /**
         * This effect has no data, so it is a single object.
         */
        object CloseScreenClicked : Effect()
    }
}
