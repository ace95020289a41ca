package com.eldevan.compose.scaffold

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class PreviewDrawerContentBody(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The second argument goes unused, and the stored flags get their lowest bit set.
     */
    override fun invoke(composer: Composer, unused: Int) {
        // Restarts the preview with the caller's change flags.
        PreviewDrawerContent(composer, updateChangedFlags(changed or 1))
    }
}
