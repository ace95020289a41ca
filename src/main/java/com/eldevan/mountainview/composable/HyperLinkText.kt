/*
 * Draws annotated text with BasicText and lays one clickable Box over it for each range tagged
 * "com.eldevan.mountainview.urlContent", clipping each Box to the outline of that range's glyphs.
 * Layout drives the overlays: onTextLayout turns each tagged range into a path in
 * hyperLinkDataList, and onSizeChanged records the text's pixel size. Overlays therefore appear
 * only after the first layout has run. They are placed after the text in the Box, so they sit
 * above it and take the taps, while a tap outside every path reaches no overlay.
 */
package com.eldevan.mountainview.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

/**
 * Renders text in which each range annotated with the "com.eldevan.mountainview.urlContent" tag can
 * be tapped, reporting that annotation range to onTextClicked.
 */
@Composable
fun HyperLinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    contentAlignment: Alignment = Alignment.TopStart,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onTextClicked: (AnnotatedString.Range<String>) -> Unit
) {

    var layoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Empty until the first layout, so the first composition shows no overlays; each layout
    // replaces the whole list, so paths from an earlier text don't linger.
    var hyperLinkDataList by remember { mutableStateOf(listOf<HyperLinkData>()) }
    // Each overlay is sized to this, so the link paths, measured from the text's top-left, line up
    // with the overlay's own origin.
    var viewBoundingBox by remember { mutableStateOf(IntSize.Zero) }

    // propagateMinConstraints passes the Box's minimum size to the text and to every overlay,
    // which keeps them aligned at the same origin.
    Box(
        modifier = modifier,
        contentAlignment = contentAlignment,
        propagateMinConstraints = true
    ) {
        BasicText(
            text = text,
            modifier = Modifier.onSizeChanged {
                // Changing this state recomposes the overlays at the new size.
                viewBoundingBox = it
            },
            style = style.merge(
                TextStyle(
                    color = if (color.isSpecified) {
                        color
                    } else if (style.color.isSpecified) {
                        style.color
                    } else {
                        // Used only when neither color nor style.color is specified: the ambient
                        // content color with the ambient content alpha applied.
                        LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
                    }
                )
            ),
            onTextLayout = { textLayoutResult ->
                layoutResult = textLayoutResult
                val indices = text.getStringAnnotations(0, text.text.length, "com.eldevan.mountainview.urlContent")
                val list = ArrayList<HyperLinkData>(indices.size)
                for (it in indices) {
                    // The path covers the glyph boxes of the range across every line it spans, so
                    // a link that wraps onto two lines gets a single tappable shape.
                    val path = textLayoutResult.getPathForRange(it.start, it.end)
                    val data = HyperLinkData(
                        path = path,
                        range = it,
                    )
                    list.add(data)
                }
                hyperLinkDataList = list

                onTextLayout(textLayoutResult)
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent
        )

        // One clickable overlay per link, clipped to the link's text path
        hyperLinkDataList.forEach { data ->
            Box(
                modifier = Modifier
                    .size(
                        with(LocalDensity.current) { viewBoundingBox.width.toDp() },
                        with(LocalDensity.current) { viewBoundingBox.height.toDp() }
                    )
                    .clip(
                        GenericShape { _, _ ->
                            addPath(data.path)
                        }
                    )
                    .clickable(onClick = {
                        onTextClicked(data.range)
                    })
            )
        }
    }
}
