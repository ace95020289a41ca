/*
 * Builds the snackbar host for the details screen, drawing each snackbar with
 * HomesDetailsSnackbarLambda.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Passed via @see [HomesDetailsScreen]
 */
internal object HomesDetailsSnackbarHostLambda: @Composable (SnackbarHostState) -> Unit {
    /**
     * SnackbarHost shows whatever snackbar hostState currently holds, so messages appear only
     * through that state.
     */
    @Composable
    override fun invoke(hostState: SnackbarHostState) =
        SnackbarHost(hostState = hostState, snackbar = HomesDetailsSnackbarLambda)
}
