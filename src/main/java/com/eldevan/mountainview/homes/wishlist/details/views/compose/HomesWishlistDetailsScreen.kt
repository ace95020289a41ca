/*
 * Lays out the wishlist details screen in a Scaffold with a back toolbar showing the state's
 * title, a snackbar host and a body chosen by the state's type. Content states render
 * WishlistDetailsContent, and Error states render a retry screen. Any other state leaves the body
 * empty while the toolbar still shows. The caller owns the ScaffoldState, so snackbars are shown
 * through it from outside.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent
import com.eldevan.mountainview.homes.ui.core.compose.views.error.GenericErrorLoadScreen
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsView

@Composable
fun HomesWishlistDetailsScreen(
    state: HomesWishlistDetailsView.State,
    scaffoldState: ScaffoldState
) {
    // Navigation-bar and status-bar insets are applied to the whole Scaffold, so the toolbar and
    // the body both sit inside the system bars.
    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .statusBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            BackToolbar(
                title = state.screenTitle,
                elevation = 0.dp,
                onBack = state.onCloseClicked
            )
        },
        snackbarHost = { SnackbarHost(it) { data -> WishlistSnackbarContent(data.message) } },
        content = { padding ->
            if (state is HomesWishlistDetailsView.State.Content) {
                // Only the scaffold's top and bottom padding is applied, so the body clears the
                // toolbar. Horizontal padding from the scaffold is not used.
                val modifier = Modifier.padding(
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding()
                )
                WishlistDetailsContent(
                    state,
                    modifier = modifier
                )
            } else if (state is HomesWishlistDetailsView.State.Error) {
                val modifier = Modifier.padding(
                    top = padding.calculateTopPadding(),
                    bottom = padding.calculateBottomPadding()
                )
                // Retrying is handed to the state's onTryAgainClicked callback, and this screen
                // holds no retry logic of its own.
                GenericErrorLoadScreen(
                    modifier = modifier,
                    onRetryClicked = state.onTryAgainClicked
                )
            }
        }
    )
}
