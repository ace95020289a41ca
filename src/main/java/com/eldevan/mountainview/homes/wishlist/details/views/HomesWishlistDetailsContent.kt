package com.eldevan.mountainview.homes.wishlist.details.views

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.eldevan.mountainview.homes.wishlist.details.views.compose.HomesWishlistDetailsScreen
import com.eldevan.mountainview.homes.wishlist.details.views.viewmodel.HomesWishlistDetailsViewModel

/**
 * Renders the wishlist details screen for the view model's current state. Nothing is drawn until
 * the state LiveData holds a value; the scaffold state is shared with the fragment's snackbar.
 */
@Composable
fun HomesWishlistDetailsContent(viewModel: HomesWishlistDetailsViewModel, scaffoldState: ScaffoldState) {
    viewModel.state
        .observeAsState()
        .value
        ?.let { HomesWishlistDetailsScreen(it, scaffoldState) }
}
