/*
 * Identity color mapping: invoke returns the given Color unchanged.
 */
package com.eldevan.mountainview.homes.list.details.views.compose

import androidx.compose.ui.graphics.Color

internal object HomesDetailsColorLambda2 : (Color) -> Color {
    override fun invoke(color: Color): Color = color
}
