/*
 * Draws a filled back-arrow icon tinted with the ground accent color. It carries a localized
 * content description that accessibility services can read.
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

/**
 * Has no click behavior of its own; it only draws the arrow.
 */
internal val backArrowIcon: @Composable () -> Unit = {
  Icon(
    imageVector = Icons.Filled.ArrowBack,
    contentDescription = stringResource(R.string.back_arrow_content_description),
    tint = colorResource(GroundR.color.accent_color),
  )
}
