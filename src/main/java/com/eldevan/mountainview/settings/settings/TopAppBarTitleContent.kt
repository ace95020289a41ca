/*
 * Wraps topAppBarTitle as a composable object that renders the title from the state it holds.
 */
package com.eldevan.mountainview.settings.settings

import androidx.compose.runtime.Composable

private class TopAppBarTitleContent(val state: State) {
    @Composable
    operator fun invoke() {
        topAppBarTitle(state)
    }
}
