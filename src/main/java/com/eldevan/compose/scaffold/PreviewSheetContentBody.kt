package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PreviewSheetContentBody(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The incoming Int is unused, and the stored flags always have their lowest bit set.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the preview with the caller's change flags.
        PreviewSheetContent(composer, updateChangedFlags(changed or 1))
    }
}
