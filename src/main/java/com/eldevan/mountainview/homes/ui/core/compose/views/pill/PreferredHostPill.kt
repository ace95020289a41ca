/*
 * Draws a small rounded badge with a blue fill and a white outline, showing an icon and, when
 * showLabel is true, a white bold caption beside it. The caller's modifier is extended with the
 * fill, the outline and padding, and a Row lays the children out left to right, centred
 * vertically.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.pill

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_60
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * One radius feeds a single shape, so the fill and the outline always share the same corners.
 */
private val PREFERRED_HOST_PILL_CORNER_RADIUS = 6.dp

@Composable
fun PreferredHostPill(showLabel: Boolean, modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(PREFERRED_HOST_PILL_CORNER_RADIUS)
    // The caller's modifier comes first, and padding is applied after the fill and outline, so the
    // padding sits inside the coloured, outlined area; the horizontal and vertical margins swap
    // depending on showLabel.
    val extraModifier = modifier
        .background(BLUE_60, shape)
        .border(STROKE_THICK, Color.White, shape)
        .padding(
            horizontal = if (showLabel) TINY_MARGIN else MINI_MARGIN,
            vertical = if (showLabel) MINI_MARGIN else TINY_MARGIN
        )

    Row(
        modifier = extraModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null content description, accessibility services skip the icon.
        Image(
            painter = painterResource(R.drawable.ic_preferred_host),
            contentDescription = null,
            modifier = Modifier.size(SMALL_ICON_SIZE)
        )
        // The caption's start padding is what separates it from the icon.
        if (showLabel) {
            Text(
                text = stringResource(R.string.preferred_host_label),
                modifier = Modifier.padding(start = TINY_MARGIN),
                color = Color.White,
                style = TextStyles.caption2Bold
            )
        }
    }
}
