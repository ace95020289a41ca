/*
 * Shows or hides caller content with a vertical slide, entering from below and leaving downward
 * while fading.
 */
package com.eldevan.compose.views.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

@Composable
fun SlideFromBottomAnimatedVisibility(
    modifier: Modifier = Modifier,
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Entry uses a softer spring than exit, so shown content settles slowly but hidden content
    // leaves quickly.
    val enter = spring<IntOffset>(stiffness = Spring.StiffnessMediumLow)
    val exit = spring<IntOffset>(stiffness = Spring.StiffnessHigh)

    // Entry starts half the content height below, so content 200 px tall starts 100 px down; exit
    // moves the full height while fading.
    AnimatedVisibility(
        modifier = modifier.wrapContentWidth(),
        visible = visible,
        enter = slideInVertically(enter, initialOffsetY = { it / 2 }),
        exit = slideOutVertically(exit, targetOffsetY = { it }) + fadeOut()
    ) {
        content()
    }
}
