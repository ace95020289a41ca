/*
 * Turns a modifier into one for a local image: when the flag is exactly true, it chains a composed
 * modifier whose factory invokes OptionalAspectRatioModifier with the stored size, and otherwise
 * it returns the incoming modifier as it is.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.NoInspectorInfo

/**
 * Appends a composed optional-size modifier to [current] when [condition] is true.
 */
internal class RemoteUILocalImageViewModifier(
    private val condition: Boolean?,
    private val size: Size,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(current: Modifier, composer: Composer, changed: Int): Modifier {
        var m: Modifier = current
        // A null condition counts as false here, so the modifier comes back unchanged.
        if (condition == true) {
            // The factory runs only when the composed modifier is materialized in composition, not
            // when it is built here.
            m = m.then(
                Modifier.composed(
                    inspectorInfo = NoInspectorInfo,
                    factory = { OptionalAspectRatioModifier(size).invoke(this) },
                )
            )
        }
        return m
    }
}
