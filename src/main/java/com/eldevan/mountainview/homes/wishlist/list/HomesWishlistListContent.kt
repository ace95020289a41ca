/*
 * Renders the wishlist list screen from the fragment's view model state, passing along the
 * fragment's showToolbar flag.
 */
package com.eldevan.mountainview.homes.wishlist.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState

import com.eldevan.mountainview.homes.wishlist.list.compose.HomesWishlistListScreen

class HomesWishlistListContent(private val fragment: BaseHomesWishlistListFragment) {
    @Composable
    operator fun invoke() {
        // Recomposes on each state change; while the observed value is null, nothing is drawn.
        fragment
                .viewModel
                .state
                .observeAsState()
                .value
                ?.let { HomesWishlistListScreen(it, fragment.showToolbar) }
    }
}
