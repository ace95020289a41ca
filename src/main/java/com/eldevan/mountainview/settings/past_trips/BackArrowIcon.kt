/*
 * Provides a back-arrow icon as a parameterless composable, so it can fill any slot that takes
 * one. Its description and accent tint are read from resources each time it composes.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

internal val backArrowIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(com.eldevan.mountainview.play.R.string.back_arrow_content_description),
        tint = colorResource(com.eldevan.ground.api.R.color.accent_color)
    )
}
