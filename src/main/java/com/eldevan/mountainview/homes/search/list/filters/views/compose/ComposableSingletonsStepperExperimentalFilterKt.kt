package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.NARROW_MARGIN

/**
 * Singleton composable lambdas of the stepper filter
 */
object ComposableSingletonsStepperExperimentalFilterKt {
  // Optional leading icon; nothing is drawn without a painter
  val lambda_1: @Composable (Painter?) -> Unit = {
    it?.let {
      // End padding leaves a narrow gap after the icon.
      Box(Modifier.padding(end = NARROW_MARGIN)) {
        // A null content description marks the icon as decorative for accessibility services.
        Icon(painter = it, contentDescription = null, tint = GRAY_80)
      }
    }
  }
}
