/*
 * Supplies the composable that draws each search list snackbar: the message text inside a Snackbar
 * with narrow padding.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN

internal val SearchListScreenSnackbarContent: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        modifier = Modifier.padding(NARROW_MARGIN)
    ) {
        // Only the message is shown, and any action label in the data is not drawn.
        Text(text = data.message)
    }
}
