/*
 * Holds the map screen's composable lambdas as fixed values: one wraps its message content in a
 * Snackbar, the other draws nothing.
 */
package com.eldevan.mountainview.homes.wishlist.details.map.views.compose

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomesWishlistDetailsMapScreenKt {
    // Snackbar shown for the map screen, rendering the wishlist message.
    public val `lambda-1`: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar {
            HomesWishlistDetailsMapScreenLambda1Content(data).invoke()
        }
    }

    public val `lambda-2`: @Composable () -> Unit = {}
}
