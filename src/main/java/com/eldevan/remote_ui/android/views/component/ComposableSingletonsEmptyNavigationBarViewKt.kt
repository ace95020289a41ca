/*
 * Keeps one composable lambda with an empty body as an object property, so it is created once and
 * every caller shares that same instance.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$EmptyNavigationBarViewKt` {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1002284842, /* key */
      false, /* tracked */
      @Composable {
      } /* composable */) as Function2<Composer, Int, Unit>
}
