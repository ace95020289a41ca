/*
 * Defines four composable lambdas with a LazyItemScope receiver, each drawing one fixed heading in
 * TextStyles.heading2, so they fit as item content of a lazy list.
 */
package com.eldevan.compose.views.animation.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.eldevan.compose.style.TextStyles

/**
 * Takes no parameters; the label text is the only thing that differs among the four.
 */
val differentDropoff: @Composable LazyItemScope.() -> Unit = {
    Text(text = "Different dropoff", style = TextStyles.heading2)
}

val differentIntensity: @Composable LazyItemScope.() -> Unit = {
    Text(text = "Different intensity", style = TextStyles.heading2)
}

val differentAlpha: @Composable LazyItemScope.() -> Unit = {
    Text(text = "Different alpha", style = TextStyles.heading2)
}

val differentTilt: @Composable LazyItemScope.() -> Unit = {
    Text(text = "Different tilt", style = TextStyles.heading2)
}
