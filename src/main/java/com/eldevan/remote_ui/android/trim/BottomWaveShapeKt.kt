/*
 * Provides a full-width spacer as tall as the bottom wave band, plus a preview that places it last
 * in a column clipped and painted with BottomWaveShape, so content sits above the cut-out wave.
 */
@file:JvmName("BottomWaveShapeKt")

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
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.fillMaxWidth

@Suppress("ktlint:standard:function-naming")
@Composable
fun BottomWaveShapeSpacer(modifier: Modifier = Modifier) {
    // Takes its height from BottomWaveShape.androidAspectRatio, so for any width it matches the
    // band the shape removes from the bottom.
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(BottomWaveShape.androidAspectRatio)
    )
}

@Composable
fun BottomWavePreview() {
    Column(
        modifier = Modifier
            .clip(BottomWaveShape)
            .background(
                shape = BottomWaveShape,
                brush = Brush.linearGradient(listOf(Color.Red, Color.Blue))
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.size(400.dp))
        Text("Lorem ipsum dolor sit amet")
        // Placed last, the spacer reserves the cut region so the text above it is not clipped by
        // the wave.
        BottomWaveShapeSpacer()
    }
}
