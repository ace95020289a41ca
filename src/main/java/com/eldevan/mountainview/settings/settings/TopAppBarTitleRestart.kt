package com.eldevan.mountainview.settings.settings

import androidx.compose.runtime.Composable

// Re-runs topAppBarTitle when its recompose scope restarts.
private class TopAppBarTitleRestart(val state: State) {
    @Composable
    operator fun invoke() {
        // Uses the state captured at construction; a different State needs a new instance.
        topAppBarTitle(state)
    }
}
