package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent

// Shows the wishlist message of a search list snackbar.
internal val searchListSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar {
        // Only the message is rendered, so any action label in data is ignored.
        WishlistSnackbarContent(data.message)
    }
}
