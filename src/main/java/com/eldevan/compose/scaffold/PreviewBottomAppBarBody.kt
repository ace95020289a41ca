package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PreviewBottomAppBarBody(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is ignored, and the stored flags always get their lowest bit set.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the preview with the caller's change flags.
        PreviewBottomAppBar(composer, updateChangedFlags(changed or 1))
    }
}
