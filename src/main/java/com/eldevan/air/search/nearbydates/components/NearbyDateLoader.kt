/*
 * Shows a loading placeholder: an indeterminate linear progress bar that fills the available width
 * at the height the caller passes in, inside a column clipped to 4dp rounded corners.
 */
package com.eldevan.air.search.nearbydates.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_30

@Composable
fun NearbyDateLoader(height: Dp) {

    // The clip is on the enclosing column, so the parent rounds the bar's ends rather than the
    // indicator.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both colours are translucent, so the background behind shows through the bar and its
        // track.
        LinearProgressIndicator(
            Modifier
                .fillMaxWidth()
                .height(height),
            color = GRAY_30.copy(alpha = 0.6f),
            backgroundColor = Color.White.copy(alpha = 0.8f)
        )
    }
}
