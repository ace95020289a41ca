/*
 * Provides the past-trips title as a parameterless composable: a single text inside a column
 * aligned to the top and start.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

/**
 * The string and color are resolved from resources during composition, so they follow the current
 * configuration.
 */
internal val pastTripsTitle: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(com.eldevan.mountainview.play.R.string.past_trips),
            color = colorResource(com.eldevan.ground.api.R.color.text_color)
        )
    }
}
