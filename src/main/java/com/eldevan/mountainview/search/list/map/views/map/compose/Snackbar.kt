/*
 * Shows a Material SnackbarData through WishlistSnackbarContent, passing on only the message, so
 * its action label and duration are not forwarded.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent

@Composable
internal fun Snackbar(data: SnackbarData) {
    WishlistSnackbarContent(data.message)
}
