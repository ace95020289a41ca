/*
 * Holds one shared composable lambda that draws a small gap followed by a right-pointing arrow. It
 * is a val on a singleton object, so it is built once and every caller reuses the same instance.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.SMALL_ICON_SIZE

@Suppress("ClassName", "ktlint:standard:class-naming")
internal object `ComposableSingletons$ExposedSearchBarKt` {
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        key = 693115847,
        tracked = false,
        block = @Composable {
            // Both children are emitted without a wrapping layout, so the enclosing layout decides
            // whether they sit side by side or stacked.
            Spacer(Modifier.size(SMALL_ICON_SIZE))
            Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.size(SMALL_ICON_SIZE))
        },
    )
}
