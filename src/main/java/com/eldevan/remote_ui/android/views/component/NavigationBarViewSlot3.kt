/*
 * Composable slot that takes padding values yet emits no UI content.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

@Composable
private fun NavigationBarViewSlot3(padding: PaddingValues) {
    // no-op
}
