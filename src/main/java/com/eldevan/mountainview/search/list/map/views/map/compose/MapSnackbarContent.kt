package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent

/**
 * Content of the homes map snackbar, showing the message of [data].
 */
@Composable
internal fun MapSnackbarContent(data: SnackbarData) {
  // Only the message is passed on; the data's action label never reaches this content.
  WishlistSnackbarContent(message = data.message)
}
