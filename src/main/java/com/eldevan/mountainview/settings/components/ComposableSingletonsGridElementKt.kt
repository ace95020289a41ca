/*
 * Publishes the grid element icon composable as a static JVM field holding the same lambda
 * instance.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

internal class ComposableSingletonsGridElementKt {
  companion object {
    @JvmField
    val lambda_1: @Composable (Painter?) -> Unit = gridElementIcon
  }
}
