/*
 * Wraps SnackbarHost so that every snackbar shown through the given state is drawn by
 * SearchListScreenSnackbarContent.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal val SearchListScreenSnackbarHost: @Composable (SnackbarHostState) -> Unit = { state ->
    SnackbarHost(
        hostState = state,
        snackbar = SearchListScreenSnackbarContent
    )
}
