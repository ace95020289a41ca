/*
 * Draws the top bar share icon from the ic_system_share vector drawable, tinted BLUE_50. It has no
 * content description, so accessibility treats it as decorative.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.air.search.R
import com.eldevan.compose.colors.BLUE_50

internal val topBarShareIcon: @Composable () -> Unit = {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.ic_system_share),
        contentDescription = null,
        tint = BLUE_50,
    )
}
