package com.eldevan.compose.screenshot

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Hands every layout of this composable to the taker, so a later screenshot can cut out its bounds.
 */
internal fun Modifier.screenshotTaker(taker: ScreenshotTaker): Modifier =
    onGloballyPositioned(ScreenshotCoordinatesCallback(taker))
