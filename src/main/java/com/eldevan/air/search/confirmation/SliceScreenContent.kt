/*
 * Renders a slice confirmation by passing the view straight to SliceConfirmationScreen, adding no
 * theme or state.
 */
package com.eldevan.air.search.confirmation

import androidx.compose.runtime.Composable

import com.eldevan.air.search.confirmation.compose.SliceConfirmationScreen
import com.eldevan.air.search.confirmation.models.SliceConfirmationView

@Composable
internal fun SliceScreenContent(slice: SliceConfirmationView) {
    SliceConfirmationScreen(slice)
}
