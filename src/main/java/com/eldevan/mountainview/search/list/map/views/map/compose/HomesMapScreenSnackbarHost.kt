package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Held in an object so one host lambda instance is shared by every caller and recomposition.
 */
internal object HomesMapScreenSnackbarHost {
  /**
   * Snackbar host that shows the snackbars of [snackbarHostState] with [HomesMapScreenSnackbar.snackbar].
   */
  internal val snackbarHost: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
    SnackbarHost(snackbarHostState, snackbar = HomesMapScreenSnackbar.snackbar)
  }
}
