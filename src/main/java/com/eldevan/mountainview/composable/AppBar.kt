/*
 * Draws a horizontal app bar. A Surface supplies the shape, background, content color and
 * elevation. Inside it, a full-width Row lays out the caller's content, vertically centered and
 * starting from the start edge, with content alpha set to medium.
 */
package com.eldevan.mountainview.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Minimum height of the bar's row; taller content makes the bar grow past it.
 */
val AppBarHeight = 56.dp

@Composable
fun AppBar(
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    content: @Composable RowScope.() -> Unit
) {
    // The caller's modifier goes on the Surface, while contentPadding is applied inside the Row,
    // so the background also fills the padded area.
    Surface(
        modifier = modifier,
        shape = shape,
        color = backgroundColor,
        contentColor = contentColor,
        elevation = elevation
    ) {
        // Children that read LocalContentAlpha draw at medium emphasis unless they provide their
        // own value.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            // The row is sized to its children's minimum intrinsic height, kept at 56dp or more,
            // so children that fill max height match their tallest sibling.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .heightIn(min = AppBarHeight)
                    .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                content = content
            )
        }
    }
}
