/*
 * Adapts a topAppBar call to a (Composer?, Int) function that ignores its Int; the captured flags
 * get their low bit set, then pass through updateChangedFlags.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class AboutHopperTopAppBarLambda(
    private val state: State,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        unused: Int,
    ) {
        topAppBar(
            state = state,
            composer = composer,
            changed = updateChangedFlags(changed.or(1)),
        )
    }
}
