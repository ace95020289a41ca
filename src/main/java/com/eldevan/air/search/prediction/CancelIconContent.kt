/*
 * Composable content that draws a white filled back-arrow icon whose content description is the
 * localized cancel string, so screen readers announce it as cancel.
 */
package com.eldevan.air.search.prediction

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.eldevan.air.search.R

val CancelIconContent = @Composable {
    Icon(
        Icons.Filled.ArrowBack,
        stringResource(id = R.string.cancel),
        tint = Color.White,
    )
}
