/*
 * Wraps snackbar data so the map screen's snackbar can draw its message through the shared
 * wishlist snackbar content.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent

internal class HomesWishlistDetailsMapScreenLambda1Content(
    private val data: SnackbarData,
) {
    @Composable
    internal fun invoke() {
        WishlistSnackbarContent(data.message)
    }
}
