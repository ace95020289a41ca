/*
 * Fills all available space with a white rectangular background and draws BottomWave inside it,
 * aligned to the top start. The caller's modifier is applied before the size and background are
 * added.
 */
package com.eldevan.growth.onboarding.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource

import com.eldevan.growth.onboarding.views.R

@Composable
fun ScreenBackground(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.white), shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        BottomWave()
    }
}
