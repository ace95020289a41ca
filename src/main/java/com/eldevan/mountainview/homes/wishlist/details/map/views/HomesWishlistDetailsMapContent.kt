/*
 * Composable entry point for the map screen that renders the fragment view model's LiveData state
 * with the given scaffold state.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.eldevan.mountainview.homes.wishlist.details.map.views.compose.HomesWishlistDetailsMapScreen

internal class HomesWishlistDetailsMapContent(
    private val fragment: BaseHomesWishlistDetailsMapFragment,
    private val scaffoldState: ScaffoldState
) {
    @Composable
    operator fun invoke() {
        // observeAsState yields null while the LiveData holds no value, so nothing is drawn until
        // a state is published.
        fragment.viewModel.state.observeAsState().value?.let { state ->
            HomesWishlistDetailsMapScreen(state, scaffoldState)
        }
    }
}
