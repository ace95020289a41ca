package com.eldevan.air.search.search.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.eldevan.air.search.R

/**
 * The platform cancel string gives screen readers a localized description with no app string
 * resource.
 */
internal val closeToolbarIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = stringResource(id = android.R.string.cancel),
        tint = colorResource(id = R.color.accent_color)
    )
}
