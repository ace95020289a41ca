/*
 * Shows a settings grid element's optional icon as a decorative image with a capped width.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import com.eldevan.mountainview.play.R

// Draws the element icon only when a painter is available
internal val gridElementIcon: @Composable (Painter?) -> Unit = { painter ->
  if (painter != null) {
    // A null content description keeps accessibility services from announcing the image. widthIn
    // sets only an upper bound, so narrower painters keep their intrinsic width.
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.widthIn(max = dimensionResource(R.dimen.settings_element_icon_min_size)),
    )
  }
}
