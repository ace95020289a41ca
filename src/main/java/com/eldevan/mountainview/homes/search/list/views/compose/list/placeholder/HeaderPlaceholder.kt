/*
 * Draws one gray bar with rounded corners, at a fixed size that no data changes, inside a Box. The
 * Box carries the caller's modifier with shimmer added.
 */
package com.eldevan.mountainview.homes.search.list.views.compose.list.placeholder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.animation.shimmer.shimmer

@Composable
fun HeaderPlaceholder(modifier: Modifier = Modifier) {
    // shimmer is chained after the caller's modifier, so it applies to the whole Box and sees any
    // size or padding passed in.
    Box(modifier = modifier.shimmer()) {
        // The Spacer starts from a fresh Modifier, so the caller's modifier never reaches it. It
        // stays 200 by 24 dp with TINY_MARGIN corners.
        Spacer(modifier = Modifier
            .width(200.dp)
            .height(24.dp)
            .background(GRAY_30, shape = RoundedCornerShape(TINY_MARGIN)))
    }
}
