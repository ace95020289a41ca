/*
 * Turns wishlist add and remove outcomes into snackbar messages. A successful add or removal uses
 * a message formatted with the wishlist name when one is present and a generic message when it is
 * null. Each failure maps to a fixed message.
 */
package com.eldevan.mountainview.wishlist.core.views

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.homes.ui.core.model.SnackbarData
import com.eldevan.mountainview.homes.wishlist.core.R
import com.eldevan.mountainview.homes.wishlist.core.model.WishlistListingsUpdate

class WishlistUpdatesMapperImpl : WishlistUpdatesMapper {

    override fun map(update: WishlistListingsUpdate): SnackbarData {
        // Used as an expression with no else branch, so the when must cover every update kind and
        // a new kind cannot be left unmapped.
        return when (update) {
            is WishlistListingsUpdate.Added -> {
                // Held in a local val so the null check smart-casts it to non-null for the
                // formatted branch.
                val wishlistName = update.wishlistName
                SnackbarData(
                    message = if (wishlistName == null) {
                        TextResource.Id(R.string.snackbar_message_added_to_wishlist_successfully)
                    } else {
                        // For example, a name of Summer fills the formatted resource's argument
                        // through GeneralArg, while a null name picks the plain success text.
                        TextResource.Id(
                            R.string.snackbar_message_added_to_wishlist_successfully_formatted,
                            TextResource.FormatArg.GeneralArg(wishlistName)
                        )
                    }
                )
            }
            // Matched by equality rather than by type, and no wishlist name is read, so the text
            // is fixed.
            WishlistListingsUpdate.AddFailed -> SnackbarData(message = TextResource.Id(R.string.snackbar_message_failed_to_add_to_wishlist))
            is WishlistListingsUpdate.Removed -> {
                val wishlistName = update.wishlistName
                SnackbarData(
                    message = if (wishlistName == null) {
                        TextResource.Id(R.string.snackbar_message_deleted_from_wishlist_successfully)
                    } else {
                        TextResource.Id(
                            R.string.snackbar_message_deleted_from_wishlist_successfully_formatted,
                            TextResource.FormatArg.GeneralArg(wishlistName)
                        )
                    }
                )
            }
            WishlistListingsUpdate.RemoveFailed -> SnackbarData(message = TextResource.Id(R.string.snackbar_message_failed_to_delete_from_wishlist))
        }
    }
}
