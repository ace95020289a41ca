/*
 * Draws the ic_system_dropdownactive vector at SMALL_ICON_SIZE, tinted GRAY_80. The null
 * contentDescription lets accessibility services skip it as decorative, so any spoken label must
 * come from the surrounding control.
 */
package com.eldevan.ground.search.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.ground.rental.R

@Composable
internal fun SearchDateDropdownIcon() {
    Icon(
        modifier = Modifier.size(SMALL_ICON_SIZE),
        imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_dropdownactive),
        contentDescription = null,
        tint = GRAY_80
    )
}
