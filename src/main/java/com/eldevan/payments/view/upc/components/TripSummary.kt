/*
 * Embeds a caller-built Android View in Compose, reapplying the expanded flag and toggle callback
 * to it on each update.
 */
package com.eldevan.payments.view.upc.components

import android.content.Context
import android.view.View
import android.widget.Space
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun TripSummary(
        modifier: Modifier = Modifier,
        onCreateTripSummary: (Context) -> View?,
        onUpdateTripSummary: (View, Boolean, () -> Unit) -> Unit,
        isExpanded: Boolean,
        onToggleExpanded: () -> Unit,
) {
    // A null from the creator falls back to an empty Space, which the update callback then
    // receives.
    AndroidView(
            factory = { context -> onCreateTripSummary(context) ?: Space(context) },
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            update = { onUpdateTripSummary(it, isExpanded, onToggleExpanded) }
    )
}
