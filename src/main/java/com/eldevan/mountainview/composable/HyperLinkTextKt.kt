/*
 * Renders annotated text in a Box where ranges tagged with the url tag become clickable areas and
 * ranges tagged with the gradient tag get a horizontal gradient brush on each line they cover.
 * BasicText lays out the displayed text, and its layout callback stores the result and builds one
 * clip path per url annotation. The LaunchedEffect then reacts to that layout by rebuilding the
 * displayed text with gradient spans measured from glyph bounding boxes, which leads to another
 * layout. The four remembered states carry data between layout, effect and overlays, and a tap
 * inside a link path hands that annotation's range to onTextClicked.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

/**
 * Link and gradient ranges are read only from text, and onTextClicked receives the url-tagged
 * annotation whose clip path contains the tap.
 */
@Composable
fun HyperLinkText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    alignment: Alignment = Alignment.TopStart,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onTextClicked: (AnnotatedString.Range<String>) -> Unit,
) {
    // Holds the latest layout of the displayed text and stays null until the first layout, so the
    // effect does nothing before then.
    val layoutResult: MutableState<TextLayoutResult?> = remember { mutableStateOf(null) }
    // Rebuilt on every layout with one entry per url annotation; each entry's path is in the
    // text's layout coordinates.
    val urlRanges = remember { mutableStateOf<List<HyperLinkData>>(emptyList()) }
    // The measured pixel size of BasicText, used to size every overlay so that path coordinates
    // line up with the text's origin.
    val textSize: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
    // Starts as the raw text and is remembered without a key, so a new text is only shown once the
    // effect runs.
    val layoutResultModifiedText = remember { mutableStateOf(text) }

    // Once laid out, gradient-tagged ranges are restyled line by line so each line gets its own gradient span.
    LaunchedEffect(layoutResult.value, text) {
        layoutResult.value?.let { result ->
            // A layout of different text cannot be queried for this text's offsets; show the
            // new text first and restyle once it has been laid out.
            if (result.layoutInput.text.text != text.text) {
                layoutResultModifiedText.value = text
                return@let
            }
            // Appending text copies its existing spans and annotations, so the gradient styles are
            // layered on top of them.
            val modifiedText = AnnotatedString.Builder().apply {
                append(text)
            }

            // Each annotation item must be a comma-separated list of integers, each passed to
            // Color(Int); a part that is not an integer makes toInt throw.
            val gradientRanges = text.getStringAnnotations(
                start = 0,
                end = text.text.length,
                tag = "com.eldevan.mountainview.gradientContent"
            ).map {
                AnnotatedString.Range(
                    item = it.item.split(",").map {
                        Color(it.toInt())
                    },
                    start = it.start,
                    end = it.end,
                    tag = "com.eldevan.mountainview.urlContent",
                )
            }

            gradientRanges.forEach { anotatedString ->
                var lineEndOffset = anotatedString.start
                val gradient = mutableListOf<AnnotatedString.Range<SpanStyle>>()
                // Splits the range at line ends, with visibleEnd = false so trailing whitespace
                // stays on its line; for a range 5..30 whose line ends at 20 and then 40, spans
                // 5..20 and 20..30 are produced.
                while (lineEndOffset < anotatedString.end) {
                    var end = result.getLineEnd(
                        result.getLineForOffset(lineEndOffset),
                        visibleEnd = false
                    )
                    if (end > anotatedString.end) {
                        end = anotatedString.end
                    }
                    // Text beyond the last laid-out line is not restyled.
                    if (end <= lineEndOffset) break
                    // The brush runs from the left edge of the segment's first character to the
                    // right edge of its last, so the full color list spans each line's segment
                    // separately.
                    val startCharacter = result.getBoundingBox(lineEndOffset)
                    val endCharacter = result.getBoundingBox(end - 1)
                    gradient.add(
                        AnnotatedString.Range<SpanStyle>(
                            item = SpanStyle(
                                brush = Brush.horizontalGradient(
                                    anotatedString.item,
                                    startX = startCharacter.left,
                                    endX = endCharacter.right
                                )
                            ),
                            start = lineEndOffset,
                            end = end
                        )
                    )
                    lineEndOffset = end
                }
                gradient.forEach {
                    modifiedText.addStyle(
                        style = it.item,
                        start = it.start,
                        end = it.end
                    )
                }
            }
            // Replacing the displayed text triggers a new layout, whose result re-runs this
            // effect.
            layoutResultModifiedText.value = modifiedText.toAnnotatedString()
        }
    }


    // Color precedence is the explicit color, then the style's color, then the ambient content
    // color with the ambient content alpha.
    val textColor = color.takeOrElse {
        style.color.takeOrElse {
            LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
        }
    }
    val mergedStyle = style.merge(TextStyle(color = textColor))
    val localDensity = LocalDensity.current

    // propagateMinConstraints passes the Box's minimum size on to the text and to every overlay.
    Box(modifier = modifier, contentAlignment = alignment, propagateMinConstraints = true) {
        // Annotation offsets come from text but paths come from the displayed text's layout; they
        // match because restyling adds spans without changing the characters.
        BasicText(
            text = layoutResultModifiedText.value,
            modifier = Modifier.onSizeChanged { textSize.value = it },
            style = mergedStyle,
            onTextLayout = {
                layoutResult.value = it
                urlRanges.value = text.getStringAnnotations(
                    start = 0,
                    end = text.text.length,
                    tag = "com.eldevan.mountainview.urlContent"
                ).map { range ->
                    val path = it.getPathForRange(range.start, range.end)
                    HyperLinkData(
                        path = path,
                        range = range
                    )
                }
                onTextLayout(it)
            },
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            inlineContent = inlineContent
        )
        // A clickable overlay per link, clipped to the link's text path.
        urlRanges.value.forEach { data ->
            Box(
                modifier = Modifier
                    .size(
                        width = with(localDensity) { textSize.value.width.toDp() },
                        height = with(localDensity) { textSize.value.height.toDp() })
                    .clip(GenericShape { _, _ ->
                        addPath(data.path)
                    })
                    .clickable {
                        // Each overlay covers the whole text but is clipped to one link's path, so
                        // only taps on that link's glyph area reach it.
                        onTextClicked(data.range)
                    }
            )
        }
    }
}
