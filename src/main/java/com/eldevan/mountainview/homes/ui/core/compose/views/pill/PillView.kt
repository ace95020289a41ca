/*
 * Draws a pill-shaped, bordered row with an optional icon on the left and a single line of text
 * after it. The outer modifier is clipped to a rounded shape, outlined, made clickable only when a
 * click handler is given, and then padded. The icon is resolved to a painter asynchronously by
 * PainterDrawableState, and nothing is drawn for it while that painter is null. A small dot can be
 * painted just outside the icon's top-right corner.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.ui.core.compose.views.pill

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun PillView(
    icon: DrawableState,
    text: TextState,
    modifier: Modifier = Modifier,
    iconWithDot: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Clip comes before the clickable modifier so the ripple stays inside the rounded shape, and
    // padding comes last so the whole padded area takes clicks. A 120.dp radius is larger than
    // half of any normal pill height, so both ends come out fully round.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(120.dp))
            .border(
                STROKE_THICK,
                GRAY_30,
                RoundedCornerShape(120.dp)
            )
            .let {
                // With a null onClick the modifier is passed on unchanged, so the pill has no
                // ripple and no click handling.
                onClick?.let { clickAction->
                    it.clickable(
                        indication = rememberRipple(bounded = true),
                        interactionSource = remember { MutableInteractionSource() },
                        onClick = clickAction
                    )
                } ?: it
            }
            .padding(horizontal = SMALL_MARGIN, vertical = TINY_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // If the painter is null, the icon and its dot are skipped and only the text is shown.
        PainterDrawableState(icon) { painter ->
            painter?.let {
                // Optional dot drawn just beyond the icon's top-right corner
                val drawModifier = Modifier
                    .size(SMALL_ICON_SIZE)
                    .drawBehind {
                        if (iconWithDot) {
                            // For example, at density 2 the radius is 6px, so the circle is
                            // centered at (width + 6, 6). Its left edge then touches the icon's
                            // right side and its top edge touches the icon's top.
                            val radius = 3.dp.toPx()
                            drawCircle(color = BLUE_50, radius = radius, center = Offset(this.size.width + radius, radius))
                        }
                    }
                // FillBounds stretches the painter to fill the SMALL_ICON_SIZE box. The tint is
                // read from icon as a DrawableState.Value, and a null tint means no color filter.
                Image(
                   painter = painter,
                    contentDescription = null,
                    modifier = drawModifier,
                    contentScale = ContentScale.FillBounds,
                    colorFilter = (icon as DrawableState.Value).tint?.let { ColorFilter.tint(it.composeColor) }
                )
            }
        }

       // The MINI_MARGIN start padding separates the text from the icon, and maxLines = 1 keeps
       // the pill to one line of text.
       TextStateView(text = text, style = TextStyles.label2Bold, color = GRAY_80, modifier = Modifier.padding(start = MINI_MARGIN), maxLines = 1)
    }

}
