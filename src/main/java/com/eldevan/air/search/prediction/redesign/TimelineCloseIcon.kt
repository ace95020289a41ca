/*
 * Draws a filled Close icon tinted BLUE_50 for the timeline. Its content description is null, so
 * accessibility services treat it as decorative.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.BLUE_50

internal val timelineCloseIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        tint = BLUE_50,
    )
}
