/*
 * Draws one snackbar, inset by NARROW_MARGIN, showing only the message text of its SnackbarData.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN

/**
 * Passed via @see [HomesDetailsSnackbarHostLambda]
 */
internal object HomesDetailsSnackbarLambda : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(data: SnackbarData) {
        // The padding is outside the Snackbar, so it pulls the snackbar away from the screen
        // edges.
        Snackbar(modifier = Modifier.padding(NARROW_MARGIN)) {
            // No action button is drawn, so any action label in data is not shown.
            Text(text = data.message)
        }
    }
}
