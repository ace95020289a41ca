/*
 * Renders a details-screen snackbar as the wishlist snackbar, passing on only the message, so the
 * action label and duration are not forwarded.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent

@Composable
fun HomesDetailsSnackbarContent(snackbarData: SnackbarData) {
    WishlistSnackbarContent(snackbarData.message)
}
