/*
 * Draws one gray block with rounded corners that fills the available width at a fixed 220 dp
 * height. It sits inside a Box that carries the caller's modifier plus shimmer, the same structure
 * as HeaderPlaceholder with only the bar's sizing changed.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.animation.shimmer.shimmer

@Composable
fun MapPlaceholder(modifier: Modifier = Modifier) {
    // Since shimmer follows the caller's modifier, any width constraint passed in sets how wide
    // the Box and the block inside it become.
    Box(modifier = modifier.shimmer()) {
        // fillMaxWidth takes the Box's incoming maximum width, so the parent sets the width and
        // only the 220 dp height is fixed here.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .height(220.dp)
            .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)))
    }
}
