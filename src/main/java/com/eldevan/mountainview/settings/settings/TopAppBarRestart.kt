/*
 * Keeps the state, scroll flag and padding that topAppBar takes, so the same three values are
 * passed on each call.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

// Re-runs topAppBar when its recompose scope restarts.
private class TopAppBarRestart(
    val state: State,
    val scrolledToTop: Boolean,
    val contentPadding: PaddingValues
) {
    @Composable
    operator fun invoke() {
        topAppBar(
            state = state,
            scrolledToTop = scrolledToTop,
            contentPadding = contentPadding
        )
    }
}
