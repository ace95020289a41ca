/*
 * Shows a running-bunny loading animation centred in a Box that takes the caller's modifier,
 * hosting the classic Android view through Compose interop.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views.compose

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
fun LoadingScreen(modifier: Modifier = Modifier) {

    Box(modifier) {
        // The factory builds the view once, while update runs again on recomposition and reapplies
        // the coral_50 colour as a ColorStateList background tint, read through the view's own
        // context.
        AndroidView(
            factory = { RunningBunnyView(it) },
            modifier = Modifier.align(Alignment.Center),
            update = {
                it.backgroundTintList = ContextCompat.getColor(it.context, R.color.coral_50)
                    .let(ColorStateList::valueOf)
            }
        )
    }
}
