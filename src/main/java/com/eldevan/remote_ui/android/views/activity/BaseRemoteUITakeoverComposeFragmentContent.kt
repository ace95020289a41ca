/*
 * Shares one no-op composable lambda for callers that must pass content.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.runtime.Composable

internal object BaseRemoteUITakeoverComposeFragmentContent {

    // Content that renders nothing
    val empty: @Composable () -> Unit = {}

}
