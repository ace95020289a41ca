/*
 * Defines two top-level composable lambdas, each drawing one tinted icon, so either can be passed
 * into any @Composable () -> Unit slot.
 */
package com.eldevan.launch.singlePageLaunch.compose.search.flights

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.launch.R

/**
 * Labelled with the platform cancel string so screen readers announce it.
 */
val lambda1: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, stringResource(android.R.string.cancel), tint = BLUE_50)
}

/**
 * A null description marks this icon as decorative; rotate(90F) turns it a quarter turn without
 * changing its layout size.
 */
val lambda2: @Composable () -> Unit = {
    Icon(ImageVector.vectorResource(id = R.drawable.ic_swap_icon), null, modifier = Modifier.rotate(90F).padding(horizontal = TINY_MARGIN), tint = GRAY_40)
}
