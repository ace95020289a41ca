package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PreviewTopAppBarBody(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored, and the stored flags get their lowest bit forced on.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the preview with the caller's change flags.
        PreviewTopAppBar(composer, updateChangedFlags(changed or 1))
    }
}
