/*
 * Keeps one shared composable lambda, typed as a no-argument composable function, that draws the
 * filled Edit material icon tinted with ACCENT.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.eldevan.compose.colors.ACCENT

internal object ComposableSingletonsNavigationBarContentKt {
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
      693062104, /* key */
      false, /* tracked */
      @Composable {
        // A null contentDescription marks the icon as decorative, so accessibility services
        // announce nothing for it.
        Icon(
            imageVector =  Icons.Filled.Edit, 
            contentDescription =  null, 
            tint =  ACCENT, 
        ) 
    } /* composable */) as @Composable () -> Unit
}
