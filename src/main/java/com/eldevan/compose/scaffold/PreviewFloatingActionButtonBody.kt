/*
 * Wraps saved change flags so the floating action button preview can be re-invoked later with a
 * given Composer.
 */
package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PreviewFloatingActionButtonBody(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second Int argument is ignored; only the stored flags are used.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the preview with the caller's change flags.
        PreviewFloatingActionButton(composer, updateChangedFlags(changed or 1))
    }
}
