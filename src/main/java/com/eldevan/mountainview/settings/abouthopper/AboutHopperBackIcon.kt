/*
 * Draws a filled back-arrow icon for the About Hopper screen, with its accessibility label read
 * from a string resource and its tint from the shared accent color.
 */
package com.eldevan.mountainview.settings.abouthopper

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.ground.api.R as GroundR
import com.eldevan.mountainview.play.R

@Composable
internal fun AboutHopperBackIcon() = Icon(
    imageVector = Icons.Filled.ArrowBack,
    contentDescription = stringResource(id = R.string.back_arrow_content_description),
    tint = colorResource(id = GroundR.color.accent_color),
)
