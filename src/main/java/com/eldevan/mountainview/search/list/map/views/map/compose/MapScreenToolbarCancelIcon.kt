/*
 * Draws a filled back-arrow icon, tinted with the core module's accent color and labelled with the
 * views module's cancel string.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.search.list.map.views.R as ViewsR

@Composable
fun MapScreenToolbarCancelIcon() {
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = stringResource(ViewsR.string.cancel),
        tint = colorResource(R.color.accent_color),
    )
}
