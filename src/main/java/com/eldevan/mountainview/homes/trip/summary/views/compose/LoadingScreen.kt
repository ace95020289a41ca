/*
 * Shows a RunningBunnyView centered in a Box by hosting the Android view inside Compose, and tints
 * its background from the coral_50 color resource.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose

import android.content.res.ColorStateList
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.RunningBunnyView

@Composable
fun LoadingScreen(modifier: Modifier) {
    Box(modifier) {
        AndroidView(
            factory = { context ->
                RunningBunnyView(context)
            },
            modifier = Modifier.align(Alignment.Center),
        ) {
            // This update block runs after the factory and again on recomposition, so the tint is
            // reapplied each time, using the view's own context.
            it.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(it.context, R.color.coral_50))
        }
    }
}
