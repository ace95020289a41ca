/*
 * Shows the About Hopper heading as plain text, with its string and color read from resources
 * during composition.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.ground.api.R as GroundR
import com.eldevan.mountainview.play.R

@Composable
internal fun AboutHopperTitle() = Text(
    text = stringResource(id = R.string.about_hopper),
    color = colorResource(id = GroundR.color.text_color),
)
