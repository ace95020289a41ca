/*
 * Draws a full-width column with a white progress bar and a centred, uppercase loading caption
 * beneath it. The caller supplies the fill fraction and an optional modifier, which applies only
 * to the outer column.
 */
package com.eldevan.compose.views.loading

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.core.R

@Composable
fun RunningBunnyProgressBarComponent(
    progress: Float,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is a fraction from 0f (empty) to 1f (full), so 0.25f fills a quarter. The bar
        // is clipped to the theme's small shape over a semi-transparent white track.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.small),
            color = Color.White,
            backgroundColor = Color(0x77FFFFFF)
        )
        // The caption comes from string resources and is uppercased on each composition. It stays
        // on one line, with TINY_MARGIN of space above it.
        Text(
            modifier = Modifier
                .padding(top = TINY_MARGIN),
            text = stringResource(id = R.string.loading).uppercase(),
            textAlign = TextAlign.Center,
            style = TextStyles.subtitle.copy(color = Color.White),
            maxLines = 1
        )
    }
}
