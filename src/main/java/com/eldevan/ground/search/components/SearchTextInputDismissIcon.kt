/*
 * Draws ic_system_dismiss_solid at SMALL_ICON_SIZE, tinted GRAY_50. It has no click handler or
 * contentDescription of its own, so any tap action and spoken label must come from the composable
 * that places it.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.ground.rental.R

@Composable
internal fun SearchTextInputDismissIcon() {
    Icon(
        modifier = Modifier.size(SMALL_ICON_SIZE),
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_dismiss_solid),
        contentDescription = null,
        tint = GRAY_50
    )
}
