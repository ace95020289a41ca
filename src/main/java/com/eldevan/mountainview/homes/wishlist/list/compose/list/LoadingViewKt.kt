/*
 * Shows a loading state by hosting the classic Android RunningBunnyView inside Compose, centered
 * in a box that takes the caller's modifier.
 */
package com.eldevan.mountainview.homes.wishlist.list.compose.list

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
internal fun LoadingScreen(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
    ) {
        AndroidView(
            modifier = Modifier.align(Alignment.Center),
            factory = { RunningBunnyView(it) },
            update = { view -> view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.coral_50)) },
        )
    }
}
