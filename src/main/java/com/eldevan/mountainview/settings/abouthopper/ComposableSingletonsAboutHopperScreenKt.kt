/*
 * Re-exposes the about text and back-arrow composables as static JVM fields through @JvmField
 * companion properties.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.runtime.Composable

internal class ComposableSingletonsAboutHopperScreenKt {
  companion object {
    @JvmField
    val lambda_1: @Composable () -> Unit = aboutHopperText

    @JvmField
    val lambda_2: @Composable () -> Unit = backArrowIcon
  }
}
