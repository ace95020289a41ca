package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composable

// Shared composable content used by the navigation bar previews.
internal object ComposableSingletonsNavigationBarContent {

    /**
     * Always renders the Android mock; no other OS is shown.
     */
    internal val lambda_1: @Composable () -> Unit  = @Composable {
        MockNavigationBarContent(OS.ANDROID)
    }
}
