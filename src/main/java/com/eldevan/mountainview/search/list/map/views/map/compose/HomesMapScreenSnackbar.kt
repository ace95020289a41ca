package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN

/**
 * Kept in an object so the snackbar lambda is created once and every recomposition reuses the same
 * instance.
 */
internal object HomesMapScreenSnackbar {
  /**
   * Snackbar of the homes map screen, padded by [NARROW_MARGIN] and showing the wishlist
   * message of the given [SnackbarData].
   */
  internal val snackbar: @Composable (SnackbarData) -> Unit = { data ->
    Snackbar(
        modifier = Modifier.padding(NARROW_MARGIN),
        content = { MapSnackbarContent(data) }
    )
  }
}
