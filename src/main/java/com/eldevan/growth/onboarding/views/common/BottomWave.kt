package com.eldevan.growth.onboarding.views.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.ACCENT

/**
 * The onboarding background's wave: the shared accent wave, full width and at its 64 dp design
 * height, pinned to the bottom edge of the screen.
 */
@Composable
fun BottomWave(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        com.eldevan.compose.views.wave.BottomWave(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp),
            color = ACCENT
        )
    }
}
