package com.eldevan.mountainview.booking.paymentmethods.regulation.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds the composables as fixed values so each is built once; the bar's row content is empty,
 * leaving only a white background and elevation.
 */
object RBIGuidelineScreenComposableSingleton {
    // Content shown inside the top app bar.
    val lambda1: @Composable RowScope.() -> Unit = {}

    // White top app bar of the guideline screen.
    val lambda2: @Composable () -> Unit = {
        TopAppBar(
            modifier = Modifier.padding(start = 0.dp, end = 0.dp),
            backgroundColor = Color.White,
            elevation = 5.dp,
            content = lambda1
        )
    }
}
