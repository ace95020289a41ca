/*
 * Draws a horizontal star rating as a fixed-width strip followed by a grey text label. Every slot
 * first gets a tinted empty star. Then every slot gets a tinted filled star on a separate
 * offscreen layer. Everything to the right of the rating point on that layer is cleared, and the
 * layer is composited back, so partial stars show as part filled and part empty.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.rating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.DEFAULT_RATING_ICON_SIZE

import kotlin.math.roundToInt

@Composable
fun RatingBar(
    rating: Float,
    label: TextState,
    tint: Color,
    modifier: Modifier = Modifier,
    ratingItemSize: Dp = DEFAULT_RATING_ICON_SIZE.dp,
    spaceBetween: Dp = 0.dp,
    filledImage: ImageBitmap = ImageBitmap.imageResource(id = R.drawable.ic_star_rating_filled),
    emptyImage: ImageBitmap = ImageBitmap.imageResource(id = R.drawable.ic_star_rating_empty),
    totalCount: Int = 5,
    labelStyle: TextStyle = TextStyles.caption1
) {
    // The gap is converted to pixels once here, because the draw code positions stars in pixels.
    val space = with(LocalDensity.current) { spaceBetween.toPx() }
    // The strip is totalCount items plus totalCount - 1 gaps; for example, 5 stars of 16dp with
    // 2dp gaps give 5*16 + 4*2 = 88dp.
    val width = remember { spaceBetween * (totalCount - 1) + ratingItemSize * totalCount }

    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Box(
            modifier = Modifier
                .width(width)
                .height(ratingItemSize)
                .drawBehind {
                    // "rating = 6.56" the rating digit (6) represents filledImages;
                    // the fraction .xx (0.56) represent the pixels eligible for clipping in the last image
                    val itemSize = ratingItemSize.toPx()
                    // Stars are drawn square, so the height equals the item size.
                    val height = ratingItemSize.toPx()
                    // Subtracting the fractional part truncates the rating, for example 3.5
                    // becomes 3; this counts the gaps that lie left of the cut point.
                    val ratingInt = (rating - (rating % 1)).toInt()
                    // Slot k starts at k*(itemSize + space); the Int conversion drops any
                    // sub-pixel offset.
                    repeat(totalCount) { starPosition ->
                        drawImage(
                            image = emptyImage,
                            dstOffset = IntOffset(((starPosition * space) + (starPosition * itemSize)).toInt(), 0),
                            dstSize = IntSize(itemSize.roundToInt(), itemSize.roundToInt()),
                            colorFilter = ColorFilter.tint(tint)
                        )
                    }
                    // Filled stars are drawn on their own layer so that clearing part of them
                    // keeps the empty stars underneath visible.
                    val nativeCanvas = drawContext.canvas.nativeCanvas
                    // Passing null bounds makes the layer cover the whole canvas; the returned
                    // count is the value restoreToCount needs later.
                    val checkPoint = nativeCanvas.saveLayer(null, null)
                    // All filled stars are drawn regardless of the rating; the rectangle below
                    // removes the unwanted part.
                    for (starPosition in 0 until totalCount) {
                        drawImage(
                            image = filledImage,
                            dstOffset = IntOffset(((starPosition * space) + (starPosition * itemSize)).toInt(), 0),
                            dstSize = IntSize(
                                ratingItemSize.toPx().roundToInt(),
                                ratingItemSize.toPx().roundToInt()
                            ),
                            colorFilter = ColorFilter.tint(tint)
                        )
                    }
                    // With SrcIn, a transparent source leaves zero alpha wherever it lands, so
                    // this erases filled pixels from the cut point to the strip end. With itemSize
                    // 20, space 4 and rating 3.5, x = 70 + 12 = 82, which is the middle of the
                    // fourth star (72 to 92), and the width is 116 - 82 = 34.
                    drawRect(
                        Color.Transparent,
                        topLeft = Offset(
                            x = itemSize * rating + ratingInt * space,
                            y = 0f
                        ),
                        size = Size(
                            width = totalCount * itemSize + (totalCount - 1) * space - (itemSize * rating + space * ratingInt),
                            height = height
                        ),
                        blendMode = BlendMode.SrcIn
                    )
                    // Restoring composites the trimmed filled layer over the empty stars that were
                    // drawn directly on the canvas.
                    nativeCanvas.restoreToCount(checkPoint)
                }
        )
        // The label sits after the strip, padded from it, with a fixed grey color.
        TextStateView(state = label, style = labelStyle, modifier = Modifier.padding(start = MINI_MARGIN), color = GRAY_40)
    }
}
