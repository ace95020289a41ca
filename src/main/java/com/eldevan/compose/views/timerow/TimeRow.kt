package com.eldevan.compose.views.timerow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.NARROW_MARGIN

object TimeRow {
    /**
     * This is a plain Float, not Dp, so callers must convert it before using it as padding.
     */
    const val ICON_EXTRA_TOP_PADDING = 2f

    data class Image(
        val size: Dp,
        val color: Color,
        val painter: Painter
    )

    data class Line(
        val style: LineStyle,
        val color: Color,
        val width: Dp = 2.dp,
        val gap: Dp = 4.dp
    )
}

/**
 * [TimeRow] is a view that allows to render a vertical time line (referred as VL) from a list of successive [TimeRow]
 * <br>
 * For example, if we have 3 successive [TimeRow] like the following:
 *
 * <pre>
 * [TimeRow1]
 * |        \
 * |         +------ Content 1
 * |        /
 * [TimeRow2]
 * |        \
 * |         +------ Content 2
 * |        /
 * [TimeRow3]          \
 *          Content 3   +--- Optionally there can also be a line that will extend next to the last element
 *                     /
 * </pre>
 *
 * [TimeRow] can also display an [Icon], in between each text for a better representation of change of status.
 *
 *
 * E.g. for our 3 [TimeRow] with [Icon]:
 * <pre>
 * [TimeRow1]
 * |       \
 * |        +
 * |        + <---- Vertical Line here
 * |        + <---- Vertical Line here
 * |       /
 * [TimeRow2] <--- Icon here
 * |       \
 * |        +
 * |        + <----- Vertical Line here
 * |        + <----- Vertical Line here
 * |       /
 * [TimeRow3] <--- Icon here
 * |
 * |
 * |
 * ------> End here
 * </pre>
 *
 * @param modifier override how this composable layout behaves
 * @param horizontalSpacing spacing between the [TimeRow.Line] and the [content]
 * @param top a [TimeRow.Line] displayed on top of the [Icon]
 * @param image a [TimeRow.Image] displayed in the middle of two [TimeRow], typically represent a change
 * @param bottom a [TimeRow.Line] displayed bellow the [TimeRow.Image]
 * @param content the underlying content of the Composable
 *
 * @see TimeRow.Line, TimeRow.Image
 */
@Composable
fun TimeRow(
    modifier: Modifier = Modifier,
    top: TimeRow.Line?,
    image: TimeRow.Image,
    bottom: TimeRow.Line?,
    horizontalSpacing: Dp = NARROW_MARGIN,
    content: @Composable () -> Unit,
) {

    // Min intrinsic height makes the row as tall as its tallest child, so the line column's
    // full-height fill follows the content height instead of growing without bound.
    Row(
        modifier = modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Filling the row height lets the bottom line stretch to the end of the content, joining
        // the next TimeRow's top line.
        Column(
            modifier = Modifier.fillMaxHeight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (top != null) {
                VerticalLine(
                    modifier = Modifier.height(NARROW_MARGIN + TimeRow.ICON_EXTRA_TOP_PADDING.dp),
                    style = top.style,
                    width = top.width,
                    color = top.color
                )
                Spacer(modifier = Modifier.height(top.gap))
            } else {
                // Without a top line the icon still sits ICON_EXTRA_TOP_PADDING down, so the
                // content is always that far above the icon top, with or without a top line.
                Spacer(modifier = Modifier.height(TimeRow.ICON_EXTRA_TOP_PADDING.dp))
            }

            Icon(
                painter = image.painter,
                contentDescription = null,
                modifier = Modifier.size(image.size),
                tint = image.color
            )

            if (bottom != null) {
                Spacer(modifier = Modifier.height(bottom.gap))
                // Weight takes whatever height the content leaves below the icon. The minimum
                // keeps a visible NARROW_MARGIN stub when the content is no taller than the icon.
                VerticalLine(
                    modifier = Modifier
                        .weight(weight = 1.0f, fill = true)
                        .heightIn(min = NARROW_MARGIN),
                    style = bottom.style,
                    width = bottom.width,
                    color = bottom.color
                )
            }

        }
        Spacer(modifier = Modifier.width(horizontalSpacing))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (top != null) {
                // Mirrors the top line's NARROW_MARGIN plus its gap, leaving the content
                // ICON_EXTRA_TOP_PADDING above the icon, as when there is no top line.
                Spacer(modifier = Modifier.height(NARROW_MARGIN + top.gap))
            }
            content()
        }
    }
}
