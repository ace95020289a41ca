/*
 * Draws a selectable tile showing a payment icon. The tile is a fixed-size rounded box filled with
 * the icon's background color, with a border and the icon centered inside. When selected, it gets
 * a thick green border, a larger corner radius and a check-mark badge. The outer box is at least
 * the tile size.
 */
package com.eldevan.payments.view.upc.components.pill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GREEN_50
import com.eldevan.payments.view.R

const val ICON_WIDTH = 68f
const val ICON_HEIGHT = 52f
const val CORNER_RADIUS = 16f
const val CORNER_RADIUS_SELECTED = 20f
const val BORDER_WIDTH = 1f
const val BORDER_WIDTH_SELECTED = 4f

@Composable
fun Pill(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    icon: PillIcon,
) {
    // margin add additional 4dp for check mark on top
    Box(modifier = modifier.defaultMinSize(ICON_WIDTH.dp, ICON_HEIGHT.dp)) {
        // When unselected and borderColor is null, the border uses the background color, so it
        // blends into the fill.
        val borderStroke = when {
            isSelected -> BorderStroke(BORDER_WIDTH_SELECTED.dp, GREEN_50)
            else -> BorderStroke(
                BORDER_WIDTH.dp,
                icon.borderColor ?: icon.backgroundColor
            )
        }
        // The selected radius of 20 is 4 larger than the unselected 16, matching the extra border
        // width.
        val cornerRadius = when {
            isSelected -> CORNER_RADIUS_SELECTED
            else -> CORNER_RADIUS
        }
        // Padding comes before background, so the fill is inset. Unselected, the 68x52 box shrinks
        // to 60x44. Selected, it fills all 68x52 and the 4dp border shows. The top 4dp leaves room
        // for the badge.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .width(width = ICON_WIDTH.dp)
                .height(height = ICON_HEIGHT.dp)
                .padding(if (isSelected) 0.dp else BORDER_WIDTH_SELECTED.dp)
                .align(Alignment.Center)
                .background(
                    color = icon.backgroundColor,
                    RoundedCornerShape(cornerRadius.dp)
                )
                .border(borderStroke, RoundedCornerShape(cornerRadius.dp))
        ) {
            Image(
                painter = painterResource(icon.iconResId),
                modifier = Modifier.align(Alignment.Center),
                contentDescription = ""
            )
        }
        if (isSelected) {
            // The badge starts out centered. A 44dp start padding ((68-4)/2+12) and a 28dp bottom
            // padding (52/2+2) push it right and up, toward the tile's top-right corner.
            Image(
                painter = painterResource(R.drawable.ic_pill_check),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = ((ICON_WIDTH - 4) / 2 + 12).dp,
                        bottom = (ICON_HEIGHT / 2 + 2).dp
                    )
                    .width(24.dp)
                    .height(24.dp)
            )
        }
    }
}
