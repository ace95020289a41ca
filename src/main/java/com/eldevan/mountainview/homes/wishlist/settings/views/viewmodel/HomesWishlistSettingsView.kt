/*
 * Defines the contract between the wishlist settings screen and its view model: Effect subclasses
 * are events for the screen to handle, and State subclasses are the alternative screen contents,
 * each carrying the callbacks the UI invokes.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel

interface HomesWishlistSettingsView {

    sealed class Effect {

        data class OnInitialize(

            val onInitialize: () -> Unit

        ) : Effect()

        object CloseClicked : Effect()

        object WishlistRemoved : Effect()
    }

    sealed class State {

        object Loading : State()

        data class Error(

            val onDismissDialog: () -> Unit

        ) : State()

        /**
         * The screen shows wishlistName, and showConfirmationDialog decides whether the removal
         * dialog appears; the confirmed and cancelled callbacks answer that dialog.
         */
        data class Content(

            val wishlistName: String,

            val showConfirmationDialog: Boolean,

            val onCloseClicked: () -> Unit,

            val onRemoveWishlistClicked: () -> Unit,

            val onRemoveWishlistConfirmed: () -> Unit,

            val onRemoveWishlistCancelled: () -> Unit,

            val onUpdateWishlistClicked: (String) -> Unit

        ) : State()
    }
}
