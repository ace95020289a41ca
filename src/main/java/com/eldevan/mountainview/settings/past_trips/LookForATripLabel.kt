/*
 * Provides a text label, read from a string resource, that prompts the user to look for a trip.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal val lookForATripLabel: @Composable () -> Unit = {
    Text(text = stringResource(com.eldevan.mountainview.play.R.string.look_for_a_trip))
}
