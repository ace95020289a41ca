/*
 * A DisposableEffectResult whose dispose step releases nothing.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.runtime.DisposableEffectResult

/**
 * Passed via @see [onDispose]
 */
internal class HomesDetailsOnDisposeResult: DisposableEffectResult {
    /**
     * Left empty because the effect holds nothing to clean up.
     */
    override fun dispose() {
        // no-op
    }
}
