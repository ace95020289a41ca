package com.eldevan.remote_ui.android.trim

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.fillMaxWidth

@Preview("top wave shape")
@Composable
fun TopWavePreview() {
    // The clip and the background both use TopWaveShape, so child content drawn past the wave edge
    // is cut off too, not just the gradient fill.
    Column(
        modifier = Modifier
            .clip(TopWaveShape)
            .background(
                brush = Brush.linearGradient(listOf(Color.Red, Color.Blue)),
                shape = TopWaveShape,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopWaveShapeSpacer()
        Text("Lorem ipsum dolor sit amet")
        Box(Modifier.size(400.dp))
    }
}

/**
 * Reserves the wave's space at the top of a column: full width, with height set by
 * androidAspectRatio (width divided by height), so following content starts below the wave.
 */
@Composable
fun TopWaveShapeSpacer(modifier: Modifier = Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth(1f)
            .aspectRatio(TopWaveShape.androidAspectRatio),
    )
}
