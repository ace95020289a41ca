/*
 * Draws a remote-described horizontal rule as a full-width Compose Canvas line. The Hairline's
 * preset sets the default thickness, color and side inset. An explicit width, margin or color on
 * the item overrides each default. The line is vertically centered in a box as tall as its
 * thickness and may be dotted.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.modifier.height
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.Shared.Hairline
import com.eldevan.remote_ui.models.components.Shared.Hairline.LineStyle
import com.eldevan.remote_ui.models.components.Shared.Hairline.Preset

@Composable
fun HairlineView(item: Hairline, modifier: Modifier = Modifier) {
    // An explicit width beats the preset; a Separator with no width is 8 dp thick, and the Canvas
    // is 8 dp tall.
    val lineWidth = item.width
        ?: when (item.value) {
            Preset.Thin, Preset.Inset, Preset.Invisible, null -> 1
            Preset.Divider -> 2
            Preset.Separator -> 8
        }

    val lineColor = when (item.value) {
        Preset.Thin, Preset.Inset, null, Preset.Divider, Preset.Separator -> GRAY_30
        // Invisible is fully transparent, so it still takes up its height and margins.
        Preset.Invisible -> Color.Black.copy(alpha = 0f)
    }

    val insetDP = when (item.value) {
        Preset.Thin, null, Preset.Divider, Preset.Separator -> 0
        Preset.Inset -> 16
        Preset.Invisible -> 0
    }

    // The preset inset fills only the leading and trailing sides the item leaves unset; an Inset
    // preset gives 16 dp on each side.
    val margin = ExpressibleMargin(
        bottom = item.margin?.bottom,
        leading = (item.margin?.leading ?: insetDP).toInt(),
        top = item.margin?.top,
        trailing = (item.margin?.trailing ?: insetDP).toInt(),
    )

    val pathEffect = when (item.style) {
        LineStyle.Solid, null -> null
        // Each dash is 3 dp, followed by a gap of twice the width plus 3; width 2 gives 3 on and 7
        // off, converted to px when drawn.
        LineStyle.Dotted -> floatArrayOf(3f, (lineWidth * 2f) + 3)
    }

    // Fall back to the preset color when the remote color is unspecified
    val remoteColor = getRemoteUiComposeColor(item.color)
    val color = if (remoteColor != Color.Unspecified) remoteColor else lineColor
    Canvas(
        modifier = modifier
            .margin(margin)
            .height(lineWidth.dp)
            .fillMaxWidth(fraction = 1f)
    ) {
        // A width of zero draws nothing, leaving only the zero-height Canvas and its margins.
        if (lineWidth > 0) {
            drawLine(
                color = color,
                start = Offset(x = 0f, y = size.height / 2),
                end = Offset(x = size.width, y = size.height / 2),
                strokeWidth = lineWidth.dp.toPx(),
                cap = StrokeCap.Square,
                pathEffect = pathEffect?.let { eff ->
                    PathEffect.dashPathEffect(eff.map { it.dp.toPx() }.toFloatArray(), 0f)
                }
            )
        }
    }
}
