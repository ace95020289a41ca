/*
 * Shows the about text from this module's strings in the ground module's text color.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.ground.api.R as GroundR
import com.eldevan.mountainview.play.R

/**
 * Both resources are resolved during composition, so they follow the current configuration.
 */
internal val aboutHopperText: @Composable () -> Unit = {
  Text(
    text = stringResource(R.string.about_hopper),
    color = colorResource(GroundR.color.text_color),
  )
}
