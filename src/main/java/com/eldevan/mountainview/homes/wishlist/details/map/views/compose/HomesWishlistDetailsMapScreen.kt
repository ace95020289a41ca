/*
 * Renders the wishlist map screen from a view state inside a Scaffold that has a back toolbar and
 * a custom snackbar host. The body switches on the state subtype. Content stacks optional header
 * controls above the map content. Error shows a generic screen with a retry action. The caller
 * owns the ScaffoldState, so it can show snackbars through it and also keep that state across
 * recompositions.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistMapScreenContent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent
import com.eldevan.mountainview.homes.ui.core.compose.views.error.GenericErrorLoadScreen
import com.eldevan.mountainview.homes.wishlist.details.core.views.compose.WishlistHeaderControls
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView

@Composable
fun HomesWishlistDetailsMapScreen(
    state: HomesWishlistDetailsMapView.State,
    scaffoldState: ScaffoldState
) {

    val systemUiController = rememberSystemUiController()
    // SideEffect runs after every successful recomposition. So transparent bars with light icons
    // are reapplied each time, and any other code that changes the bar colours is overridden.
    SideEffect {
        systemUiController.setSystemBarsColor(Color.Transparent, darkIcons = false)
    }

    // The toolbar title and back action come from the state for both subtypes. Snackbars show only
    // their message, rendered by WishlistSnackbarContent inside a padded Snackbar. Action labels
    // are not shown.
    Scaffold(
        topBar = {
            BackToolbar(
                title = state.screenTitle,
                onBack = state.onCloseClicked
            )
        },
        snackbarHost = { snackbarHostState ->
            SnackbarHost(snackbarHostState) { data: SnackbarData ->
                Snackbar(
                    modifier = Modifier.padding(NARROW_MARGIN),
                    content = {
                        WishlistSnackbarContent(data.message)
                    })
            }
        },
        scaffoldState = scaffoldState,
        modifier = Modifier.navigationBarsPadding()
    ) {
        when (state) {
            is HomesWishlistDetailsMapView.State.Content -> Column(
                modifier = Modifier.padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header controls are drawn only when the state provides them. Inside this let,
                // `it` means the controls, not the Scaffold padding.
                state.controls?.let {
                    WishlistHeaderControls(
                        it, modifier = Modifier.padding(
                            vertical = TINY_MARGIN
                        )
                    )
                }
                // The map content gets the whole Content state and reads what it needs from it.
                HomesWishlistMapScreenContent(state)
            }
            is HomesWishlistDetailsMapView.State.Error -> {
                // The error screen gets the same vertical padding as the content. Tapping retry
                // calls the state's onTryAgainClicked and nothing else.
                GenericErrorLoadScreen(
                    modifier = Modifier.padding(top = it.calculateTopPadding(), bottom = it.calculateBottomPadding()),
                    onRetryClicked = state.onTryAgainClicked
                )
            }
        }
    }
}
