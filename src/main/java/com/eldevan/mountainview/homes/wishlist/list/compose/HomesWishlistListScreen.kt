/*
 * Renders the wishlist list screen from one HomesWishlistView.State inside a Scaffold, whose back
 * toolbar shows only when showToolbar is true. The body is chosen by the state's subtype. Content
 * shows either an empty placeholder or the wishlist list, and may also show a create dialog. Error
 * shows a retry screen, and Loading shows a loading view. Every click callback is read from the
 * state, so user actions go back to whoever built that state.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.mountainview.homes.ui.core.compose.views.error.GenericErrorLoadScreen
import com.eldevan.mountainview.homes.wishlist.list.compose.dialog.CreateWishlistDialog
import com.eldevan.mountainview.homes.wishlist.list.compose.list.LoadingScreen
import com.eldevan.mountainview.homes.wishlist.list.compose.list.NoWishlists
import com.eldevan.mountainview.homes.wishlist.list.compose.list.WishlistList
import com.eldevan.mountainview.homes.wishlist.list.viewmodel.HomesWishlistView
import com.eldevan.mountainview.homes.wishlist.list.views.R

@Composable
fun HomesWishlistListScreen(
    state: HomesWishlistView.State,
    showToolbar: Boolean
) {
    Scaffold(
        topBar = {
            if (showToolbar) {
                // The back action uses onCloseClicked, read from the base State type, so every
                // subtype provides it.
                BackToolbar(
                    title = stringResource(id = R.string.homes_wishlist_screen_title),
                    onBack = state.onCloseClicked
                )
            }
        },
        content = { paddingValues ->
            when (state) {
                is HomesWishlistView.State.Content -> {
                    // When there are zero wishlists, NoWishlists replaces an empty WishlistList.
                    // Both views get the same create callback, so creating works the same from
                    // either.
                    if (state.wishlists.isEmpty()) {
                        // Only the Scaffold's top and bottom insets are applied here. Horizontal
                        // padding is left to the child view.
                        NoWishlists(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    bottom = paddingValues.calculateBottomPadding()
                                ),
                            onCreateWishlistClicked = state.onCreateWishlistClicked
                        )
                    } else {
                        WishlistList(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(
                                    top = paddingValues.calculateTopPadding(),
                                    bottom = paddingValues.calculateBottomPadding()
                                ),
                            wishlists = state.wishlists,
                            onCreateWishlistClicked = state.onCreateWishlistClicked,
                        )
                    }
                    // The dialog is drawn in addition to the list or the empty view, not instead
                    // of it. It stays on screen over either view for as long as showCreateDialog
                    // is true.
                    if (state.showCreateDialog) {
                        // Setting usePlatformDefaultWidth to false lets the dialog set its own
                        // width instead of the platform default.
                        CreateWishlistDialog(
                            predefinedWishlistName = state.predefinedWishlistName,
                            onDismissRequest = state.onDismissCreateWishlistDialogClicked,
                            onCreateWishlistClicked = state.onCreateWishlistDialogClicked,
                            dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
                        )
                    }
                }
                is HomesWishlistView.State.Error -> {
                    // Only the retry callback is passed here. The Scaffold padding is not applied
                    // in this branch.
                    GenericErrorLoadScreen(
                        onRetryClicked = state.onRetryClicked
                    )
                }
                is HomesWishlistView.State.Loading -> {
                    LoadingScreen(modifier = Modifier.fillMaxSize())
                }
            }
        }
    )
}
