package com.eldevan.mountainview.homes.location.search.compose.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Height of the wave the search screen draws over the top of the options list.
 */
val WAVE_HEIGHT = 50.dp

/**
 * First row of the options list: empty space under the wave, so no option starts hidden by it.
 * The caller sets the height.
 */
@Composable
fun WaveRowForLocationPicker(modifier: Modifier = Modifier) {
    Spacer(modifier = modifier.fillMaxWidth())
}
