/*
 * Draws a pill-shaped row with an optional icon and a text label, styled entirely from a
 * SavingsPill model. The modifier chain clips the row, fills it with either a solid color or a
 * three-stop linear gradient, adds an optional border, then pads the content. Because each
 * modifier wraps the ones after it, the padding sits inside both the border and the background.
 * The icon is turned into a painter by PainterDrawableState and is drawn only when that gives one.
 * The text follows the icon.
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.model.SavingsPill

@Composable
public fun SavingsPillView(
    savingsPill: SavingsPill,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape caps each corner radius at half the shorter side, so 120.dp gives fully
    // round ends for any row up to 240.dp tall. The same shape is reused for clip, background and
    // border so their outlines match.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .clip(RoundedCornerShape(120.dp))
            .let {
                // The when covers both Background subtypes and needs no else, so a new subtype
                // must get its own branch here.
                when (val background = savingsPill.background) {
                    is SavingsPill.Background.Color ->
                        it.background(
                            color = background.color.composeColor,
                            shape = RoundedCornerShape(120.dp),
                        )

                    is SavingsPill.Background.LinearGradient ->
                        it.background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    background.start.composeColor,
                                    background.middle.composeColor,
                                    background.end.composeColor,
                                ),
                            ),
                            shape = RoundedCornerShape(120.dp),
                        )
                }
            }
            .let {
                // When strokeColor is null, the elvis operator returns the modifier unchanged, so
                // no border is drawn.
                savingsPill.strokeColor?.let { strokeColor ->
                    it.border(
                        width = STROKE_THICK,
                        color = strokeColor.composeColor,
                        shape = RoundedCornerShape(120.dp),
                    )
                } ?: it
            }
            .padding(horizontal = TINY_MARGIN, vertical = MINI_MARGIN),
    ) {
        PainterDrawableState(
            drawableState = savingsPill.icon,
        ) { painter ->
            if (painter != null) {
                // SrcIn keeps the icon's alpha outline and fills it with the tint color. When
                // there is no tint, the filter is null and the icon keeps its own colors.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(SMALL_ICON_SIZE),
                    contentScale = ContentScale.FillBounds,
                    colorFilter = (savingsPill.icon as DrawableState.Value).tint?.let { tint ->
                        ColorFilter.tint(tint.composeColor, BlendMode.SrcIn)
                    },
                )
            }
        }
        // The start padding is applied even when no icon was drawn, so the text is always indented
        // by TINY_MARGIN.
        TextStateView(
            textState = savingsPill.text,
            textStyle = TextStyles.caption2Bold,
            modifier = Modifier
                .padding(start = TINY_MARGIN),
            textColor = savingsPill.textColor.composeColor,
        )
    }
}
