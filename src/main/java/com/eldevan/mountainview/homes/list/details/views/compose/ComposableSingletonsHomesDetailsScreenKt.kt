/*
 * Holds shared composable lambdas for the details screen. lambda2 builds a SnackbarHost for a
 * given state and renders each snackbar through lambda1, which shows HomesDetailsSnackbarContent.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposableSingletonsHomesDetailsScreenKt {

    val lambda1: @Composable (SnackbarData) -> Unit = { data ->
        HomesDetailsSnackbarContent(data)
    }

    val lambda2: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        SnackbarHost(snackbarHostState, snackbar = lambda1)
    }
}
