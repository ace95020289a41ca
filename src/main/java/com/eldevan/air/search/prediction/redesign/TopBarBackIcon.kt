/*
 * Draws the top bar back arrow tinted BLUE_50. Unlike the share and filters icons, it carries a
 * spoken label, read from the cancel string in the current resources.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.air.search.R
import com.eldevan.compose.colors.BLUE_50

internal val topBarBackIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(R.string.cancel),
        tint = BLUE_50,
    )
}
