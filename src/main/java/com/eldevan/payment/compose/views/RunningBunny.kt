/*
 * Wraps the classic RunningBunnyView in Compose and centres it in a box filled with the coral_50
 * colour, so callers size and place it only through the modifier.
 */
package com.eldevan.payment.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.RunningBunnyView

@Composable
fun RunningBunny(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .background(
                color = colorResource(id = R.color.coral_50),
                shape = RectangleShape
            )
    ) {
        // The constructor reference takes the Context that AndroidView passes in, so the view is
        // built once when it enters composition and is not recreated on recomposition.
        AndroidView(
            factory = ::RunningBunnyView,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
