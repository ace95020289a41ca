/*
 * Holds composable lambdas as fields of singleton objects, so each lambda is created once and
 * reused instead of being rebuilt on every composition. The nested objects group the lambdas by
 * the screen file they serve. The details screen gets snackbar content and a no-argument lambda,
 * and the wishlist details gets the content of the map-view button.
 */
package com.eldevan.mountainview.homes.wishlist.details.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.snackbar.WishlistSnackbarContent
import com.eldevan.mountainview.homes.wishlist.details.views.R

object ComposableSingletons {

  object HomesWishlistDetailsScreenKt {

    // Snackbar content showing the wishlist message
    val lambda_1: @Composable (SnackbarData) -> Unit = @Composable { data ->
      WishlistSnackbarContent(
        data.message)
    }

    /**
     * Delegates entirely to HomesWishlistDetailsScreenLambda2.
     */
    val lambda_2: @Composable ()->Unit = @Composable {
      HomesWishlistDetailsScreenLambda2()
    }
  }

  object WishlistDetailsKt {

    // Content of the "map view" button: map icon followed by the label
    val lambda_1: @Composable RowScope.  () -> Unit = @Composable {

      // The null content description marks the icon as decorative, because the label next to it
      // names the action.
      Icon(painterResource(id = R.drawable.ic_system_map_outline), null,
          Modifier.size(SMALL_ICON_SIZE), Color.White)

      // The start padding keeps the label from touching the icon within the row.
      Text(stringResource(id = R.string.homes_wishlist_details_map_view_button),
          Modifier.padding(start = TINY_MARGIN), Color.White, style = TextStyles.body2Bold)
    }
  }
}
