package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Appends an aspect-ratio modifier to [current] when [condition] is true.
 * Height constraints are matched first for ratios below 1.
 */
internal class RemoteUIRemoteImageViewModifier(
    private val condition: Boolean?,
    private val aspectRatio: Float,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(current: Modifier, composer: Composer, changed: Int): Modifier {
        var m: Modifier = current
        // A null condition counts as false, so current is returned without an aspect ratio.
        if (condition == true) {
            // A ratio of 0.5 (twice as tall as wide) sizes from the height constraint first; 1 or
            // above sizes from the width first.
            m = m.then(
                Modifier.aspectRatio(
                    ratio = aspectRatio,
                    matchHeightConstraintsFirst = aspectRatio < 1,
                )
            )
        }
        return m
    }
}
