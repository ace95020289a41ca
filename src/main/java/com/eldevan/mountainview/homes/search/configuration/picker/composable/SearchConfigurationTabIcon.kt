/*
 * Draws a tab's optional icon inside a row, vertically centred with a small gap on its end side.
 * The icon is tinted BLUE_50 when the tab is active and GRAY_80 otherwise, and a null painter
 * draws nothing.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN

class SearchConfigurationTabIcon(
    private val rowScope: RowScope,
    private val isActive: Boolean,
) : Function3<Painter?, Composer, Int, Unit> {

    @Composable
    override fun invoke(icon: Painter?, composer: Composer, paramInt: Int) {
        // With a null painter no Icon is emitted, so the row lays out with no space kept for an
        // icon.
        icon?.let {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = with(rowScope) {
                    // The row scope is needed because align(Alignment.CenterVertically) is only
                    // available as a RowScope modifier. Padding comes after size, so the end gap
                    // is taken from inside the fixed DEFAULT_ICON_SIZE box rather than added to
                    // it.
                    Modifier
                        .size(DEFAULT_ICON_SIZE)
                        .padding(end = TINY_MARGIN)
                        .align(Alignment.CenterVertically)
                },
                tint = if (isActive) BLUE_50 else GRAY_80,
            )
        }
    }

}
