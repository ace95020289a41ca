/*
 * Turns an optional size, given as an untyped value, into an aspect-ratio modifier placed after
 * the incoming modifier; a null value returns the modifier unchanged, and any value that is
 * neither null nor a Size throws ClassCastException at the cast.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

class OptionalAspectRatioModifier(
    private val value: Any?
) {

    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        var composedModifier = modifier
        (value as Size?)
            ?.also { size ->
                val width = size.width
                val height = size.height
                val aspectRatio = width / height
                // Tall sizes try the incoming height constraint first, e.g. 100x200 gives ratio
                // 0.5 with height matched first, while 200x100 gives 2.0 with width matched first.
                val matchHeightConstraintsFirst = height > width
                composedModifier = Modifier
                    .aspectRatio(aspectRatio, matchHeightConstraintsFirst)
                    ?.let { modifier.then(it) }
                    ?: modifier
            }

        return composedModifier
    }
}
