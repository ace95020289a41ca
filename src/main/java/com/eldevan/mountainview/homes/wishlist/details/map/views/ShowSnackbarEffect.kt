/*
 * Shows a ShowSnackbar effect's message in the scaffold's snackbar host. The message is resolved
 * against the fragment's context.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views

import androidx.compose.material.ScaffoldState

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.toStringOrEmpty
import com.eldevan.mountainview.homes.wishlist.details.map.views.viewmodel.HomesWishlistDetailsMapView

internal suspend fun BaseHomesWishlistDetailsMapFragment.showSnackbarEffect(
    effect: HomesWishlistDetailsMapView.Effect,
    scaffoldState: ScaffoldState
) {
    // Precondition: only ShowSnackbar effects may be passed. Any other subtype makes this cast
    // throw ClassCastException.
    val message = (effect as HomesWishlistDetailsMapView.Effect.ShowSnackbar).message
    // showSnackbar suspends until the snackbar is dismissed or its action is performed.
    scaffoldState.snackbarHostState
        .showSnackbar(Bindings.resolve(message, requireContext()).toStringOrEmpty())
}
