/*
 * Renders tagged markup as Compose text. The sanitized input is parsed by HtmlCompat with
 * HopperTagHandler, and the resulting Spanned is rebuilt as an AnnotatedString. Icon and countdown
 * replacement spans become inline-content placeholders whose keys encode what to draw. Every other
 * supported span becomes a SpanStyle or a link annotation over the same offsets. Icon keys are
 * then decoded into InlineTextContent, and getInlineCountdowns measures the countdown
 * placeholders. Both maps go to HyperLinkText with a style whose font size and line height depend
 * on the absolute size spans found, and clicks resolve through the URL annotation to
 * onLinkClicked.
 */
package com.eldevan.mountainview.composable

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.ReplacementSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.google.gson.JsonObject
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.composable.xml.AnnotatedStringContainer
import com.eldevan.mountainview.composable.xml.BoundedSpan
import com.eldevan.mountainview.composable.xml.InlinedIconMetadata
import com.eldevan.mountainview.ui.DEFAULT_INLINED_ICON_SIZE
import com.eldevan.mountainview.ui.HopperIconInlineContent
import com.eldevan.mountainview.ui.HopperImageResourceMapping
import com.eldevan.mountainview.ui.IconSpan
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.ui.html.HopperTagHandler.ActionClickableSpan
import com.eldevan.mountainview.ui.html.HopperTagHandler.CountdownSpan
import com.eldevan.mountainview.ui.html.HopperTagHandler.CountdownSpan.UpdateInterval
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment
import com.eldevan.mountainview.utils.HtmlUtils
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Tag written on link ranges by the ActionClickableSpan branch and read back in onTextClicked to
 * find the clicked URL.
 */
private const val URL_ANNOTATION_KEY = "com.eldevan.mountainview.urlContent"

// Line height in em applied when a single size span overrides the text's font size.
private const val CONTENT_BASELINE_MULTIPLIER = 1.25f

/**
 * Parses once per distinct input, builds inline content for icons and countdowns, then picks the
 * final TextStyle. The four destructured values all come from one AnnotatedStringContainer read
 * through a state's value.
 */
@Composable
fun HopperXmlText(
    text: String,
    colorMode: ColorMode,
    modifier: Modifier = Modifier,
    context: Context = LocalContext.current,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    contentAlignment: Alignment = Alignment.TopStart,
    possibleVariables: JsonObject? = null,
    onLinkClicked: ((String) -> Unit)? = null,
) {
    // Recomputed only when text, colorMode, color, style, possibleVariables or onLinkClicked
    // change, so the parse runs once per distinct input.
    val (annotatedString, hasSizeSpan, overrideFontSize, countdowns) = remember(
        text, colorMode, color, style, possibleVariables, onLinkClicked
    ) {
        // Use the default color for the TextStyle if no custom color was provided.
        val defaultColor = if (color != Color.Unspecified) color else style.color
        val sanitizedText = HtmlUtils.sanitized(text)

        // FROM_HTML_MODE_LEGACY with no image getter leaves custom tags to HopperTagHandler. The
        // handler gets the font size as an Int, and an Unspecified fontSize has a NaN value, which
        // toInt() turns into 0. Links are clickable only when a callback exists.
        val spanned = HtmlCompat.fromHtml(
            sanitizedText,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            HopperTagHandler(
                context,
                colorMode,
                onLinkClicked,
                style.fontSize.value.toInt(),
                possibleVariables = possibleVariables,
                iconVerticalAlignment = ImageSpanVerticalAlignment.ALIGN_BASELINE,
                iconFallbackTintColor = defaultColor.toArgb(),
                isClickable = onLinkClicked != null
            )
        )

        val builder = AnnotatedString.Builder()

        // Plain text of the Spanned, whose offsets are the ones getSpanStart and getSpanEnd
        // report, so the loops below can slice it and reuse span ranges directly.
        val fullString = spanned.toString()
        val baseFontSize = style.fontSize
        // Each AbsoluteSizeSpan in the style loop overwrites this, so afterwards it holds the size
        // of the last such span by start position, or null when there is none.
        var referenceFontSize: TextUnit? = null

        // Find all AbsoluteSizes spans and sort them by start position (ascending)
        val boundedAbsSpans = spanned.getSpans(0, spanned.length, AbsoluteSizeSpan::class.java)
            .map {
                // Sorting by start lets findLast below pick the enclosing span that starts latest,
                // which is the innermost one when size spans are nested.
                BoundedSpan(it, spanned.getSpanStart(it), spanned.getSpanEnd(it))
            }.sortedBy { it.start }

        // Custom spans support: iconSpan and CountdownSpan.
        val replacementSpans = spanned.getSpans(
            0, spanned.length, ReplacementSpan::class.java
        )

        // Countdown metadata keyed by the inline-content id appended to the builder; it is
        // returned with the parse result for getInlineCountdowns.
        val countdowns = mutableMapOf<String, Countdown>()
        replacementSpans.forEachIndexed { index, span ->
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            val previousSpan = replacementSpans.getOrNull(index - 1)
            // Text is copied from where the previous replacement span ended, or from 0 for the
            // first, so replacement spans are expected in text order without overlap. The
            // characters a span covers are replaced by its inline content rather than copied.
            val startIndex = previousSpan?.let(spanned::getSpanEnd) ?: 0

            // Add everything up to the parent replacement span we found.
            builder.append(fullString.substring(startIndex, spanStart))

            // Verify whether there is an absolute size span in scope for this replacement span
            // (e.g. icon).
            val sizeSpan = boundedAbsSpans
                .findLast { boundedSpan -> !(boundedSpan.start > spanStart || boundedSpan.end < spanEnd) }
                ?.span as? AbsoluteSizeSpan
            // Example: size spans [0,20] at 12 and [5,10] at 18, with an icon at [6,7]. Both
            // enclose the icon, the later-starting one wins, and fontSize is 18. An icon outside
            // every size span gets null.
            val fontSize = sizeSpan?.size

            when (span) {
                is IconSpan -> {
                    // The key packs name, size and tint as name:size:tint, using the literal null
                    // for a missing part, e.g. star:18:null. The content block below splits it on
                    // colons, and identical keys share one InlineTextContent.
                    builder.appendInlineContent(
                        listOf(
                            span.iconName.lowercase(Locale.ROOT),
                            fontSize?.toString() ?: "null",
                            span.tintColor?.toString() ?: "null",
                        ).joinToString(":")
                    )
                }

                is CountdownSpan -> {
                    // The span index keeps ids distinct when two countdowns share the same end
                    // timestamp.
                    val id = "countdown|$index|${span.endTimestamp}"
                    builder.appendInlineContent(id)
                    // The countdown takes the enclosing size span's size, if any, as its font
                    // size, so its measured placeholder matches the surrounding text.
                    countdowns[id] = Countdown(
                        endTimestamp = span.endTimestamp,
                        updateInterval = span.updateInterval,
                        textStyle = sizeSpan
                            ?.let { style.copy(fontSize = it.size.sp) }
                            ?: style,
                        color = span.spanColor
                    )
                }
            }
        }

        // Add everything after our last parent replacement span.
        builder.append(fullString.substring(replacementSpans.lastOrNull()?.let { spanned.getSpanEnd(it) } ?: 0))

        // Sort spans by start position
        val boundedSpans = spanned.getSpans(0, spanned.length, Any::class.java)
            .map {
                // All spans are collected again, including every AbsoluteSizeSpan, so formatting
                // is applied in order of start position.
                BoundedSpan(it, spanned.getSpanStart(it), spanned.getSpanEnd(it))
            }.sortedBy { it.start }

        // Ranges are used unchanged in the builder. That holds while every replacement span covers
        // exactly one character, the length of the single-character alternate text
        // appendInlineContent inserts by default.
        for ((span, start, end) in boundedSpans) {
            // Handled in a separate for loop.
            if (span is IconSpan || span is CountdownSpan) {
                continue
            }

            when (span) {
                is RelativeSizeSpan -> {
                    // Scaled from the style's base size, not from any enclosing span: with a 16sp
                    // base, a sizeChange of 1.5 gives 24sp.
                    val fontSizeValue = baseFontSize.value * span.sizeChange
                    val newFontSize = TextUnit(fontSizeValue, TextUnitType.Sp)
                    builder.addStyle(SpanStyle(fontSize = newFontSize), start, end)
                }

                is StyleSpan -> {
                    // Typeface style values other than bold, italic and bold-italic add no style.
                    val composeSpan = when (span.style) {
                        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                        Typeface.BOLD_ITALIC -> SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        )

                        else -> null
                    }
                    if (composeSpan != null) {
                        builder.addStyle(composeSpan, start, end)
                    }
                }

                is UnderlineSpan -> {
                    builder.addStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        start,
                        end
                    )
                }

                is ForegroundColorSpan -> {
                    // The span's ARGB Int becomes a Compose Color unchanged.
                    builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                }

                is StrikethroughSpan -> {
                    builder.addStyle(
                        SpanStyle(textDecoration = TextDecoration.LineThrough),
                        start,
                        end
                    )
                }

                is SuperscriptSpan -> {
                    // 0.5 is the value of BaselineShift.Superscript; the subscript branch mirrors
                    // it with -0.5.
                    builder.addStyle(
                        SpanStyle(baselineShift = BaselineShift(0.5f)),
                        start,
                        end
                    )
                }

                is SubscriptSpan -> {
                    builder.addStyle(
                        SpanStyle(baselineShift = BaselineShift(-0.5f)),
                        start,
                        end
                    )
                }

                is AbsoluteSizeSpan -> {
                    // The span's Int size is read as sp.
                    builder.addStyle(
                        SpanStyle(fontSize = span.size.sp), start, end
                    )
                    // The value recorded here feeds hasSizeSpan and, for a single covering span,
                    // the override font size.
                    referenceFontSize = span.size.sp
                }

                is ActionClickableSpan -> {
                    // Links are annotated with this tag so clicks can resolve them.
                    span.link?.let {
                        // Only spans with a non-null link get the annotation and the accent
                        // styling.
                        builder.addStringAnnotation(URL_ANNOTATION_KEY, it, start, end)
                        builder.addStyle(
                            SpanStyle(color = ACCENT, fontWeight = FontWeight.SemiBold),
                            start,
                            end
                        )
                    }
                }
            }
        }

        // When a single size span covers the whole text, its font size overrides the style's
        // font size. The span must start at the beginning to avoid widely incorrect line heights.
        val firstSpanWithSizeEdgeCandidate = boundedSpans.singleOrNull {
            // singleOrNull gives null both when there is no AbsoluteSizeSpan and when there are
            // several, so only a lone size span can qualify.
            it.span is AbsoluteSizeSpan
        }

        // start <= 1 tolerates one leading character. Example: one size-20 span over [0,5] in a
        // 5-character text gives 20sp, while the same span over [2,5] gives null. With only one
        // span, referenceFontSize is that span's size.
        val overrideFontSize = firstSpanWithSizeEdgeCandidate?.let { (_, start, end) ->
            if (start <= 1 && end == spanned.length) {
                referenceFontSize
            } else null
        }

        // True when any AbsoluteSizeSpan was seen, even one that did not qualify as the override.
        val foundSizeSpan = referenceFontSize != null

        return@remember mutableStateOf(
            AnnotatedStringContainer(
                builder.toAnnotatedString(),
                foundSizeSpan,
                overrideFontSize,
                countdowns,
            )
        )
    }.value

    // Keyed only on the parsed string, since the icon keys inside it carry each icon's size and
    // tint; style supplies only the defaults.
    val content = remember(annotatedString) {
        // Fallback for keys whose size part is null; an Unspecified style font size falls back to
        // DEFAULT_INLINED_ICON_SIZE.
        val defaultIconSize = style.fontSize.takeIf { it != TextUnit.Unspecified }
            ?: DEFAULT_INLINED_ICON_SIZE

        // This reads every inline-content annotation, the tag appendInlineContent writes, so
        // countdown ids also get icon entries here. Those entries are replaced when
        // getInlineCountdowns' map is added on top.
        mutableStateOf(
            annotatedString.getStringAnnotations(
                "androidx.compose.foundation.text.inlineContent",
                0,
                annotatedString.text.length
            ).associate { annotation ->
                val parts = annotation.item.split(":")
                val placedIconName = parts.first()
                // toIntOrNull turns the literal null into null, which selects the default size.
                val placedIconSize = parts.getOrNull(1)?.toIntOrNull()?.sp
                    ?: defaultIconSize
                // Tints were written as signed ARGB Ints, which toIntOrNull parses back even when
                // negative; a missing tint uses the style's color.
                val tintColor = parts.getOrNull(2)
                    ?.toIntOrNull()
                    ?.let { Color(it) }
                    ?: style.color

                val metadata = InlinedIconMetadata(
                    placedIconName,
                    placedIconSize,
                    tintColor
                )
                val resource = HopperImageResourceMapping.findResourceByName(placedIconName)

                // The placeholder is a square of the icon size, centered on the text line.
                annotation.item to InlineTextContent(
                    Placeholder(
                        placedIconSize,
                        placedIconSize,
                        PlaceholderVerticalAlign.TextCenter
                    )
                ) {
                    HopperIconInlineContent(resource, metadata)(it)
                }
            }
        )
    }.value

    // An override font size takes precedence and also sets the line height. Otherwise any size
    // span clears the line height, and text with no size spans keeps the style unchanged.
    val annotatedStringStyle = overrideFontSize
        ?.let {
            style.copy(
                fontSize = it,
                lineHeight = CONTENT_BASELINE_MULTIPLIER.em
            )
        }
        ?: when (hasSizeSpan) {
            true -> style.copy(
                // Leave the line height unspecified when spans carry their own font sizes.
                lineHeight = TextUnit.Unspecified
            )

            else -> style
        }

    // In map addition the right-hand entries win, so countdown content replaces the icon entries
    // built for the same ids.
    HyperLinkText(
        text = annotatedString,
        modifier = modifier,
        color = color,
        style = annotatedStringStyle,
        maxLines = maxLines,
        overflow = overflow,
        alignment = contentAlignment,
        inlineContent = (
                content + getInlineCountdowns(countdowns, color)
                ),
        onTextClicked = remember(annotatedString, onLinkClicked) {
            // Takes the first URL annotation in the clicked range; clicks outside links find none
            // and do nothing.
            fun(range: AnnotatedString.Range<String>) {
                val url = annotatedString.getStringAnnotations(
                    URL_ANNOTATION_KEY,
                    range.start,
                    range.end
                )
                    .firstOrNull()
                    ?.item

                if (url != null) {
                    onLinkClicked?.invoke(url)
                }
            }
        }
    )
}

/**
 * Builds one measured placeholder per countdown, keyed by the ids from the parse. Each width comes
 * from the text formatted at composition time.
 */
@Composable
fun getInlineCountdowns(
    countdowns: Map<String, Countdown>,
    color: Color
): Map<String, InlineTextContent> {
    // An empty map returns before any remember call or composition-local read.
    if (countdowns.isEmpty()) {
        return emptyMap()
    }

    val context = LocalContext.current
    val currentLocale = Locale.getDefault()

    // One day in milliseconds, 86,400,000, passed to getTimeUntilEnd.
    val refreshRate = remember {
        TimeUnit.DAYS.toMillis(1)
    }
    // The cache is rebuilt when the locale or the countdown map changes, so formatters never
    // outlive either.
    val updateMap = remember(currentLocale, countdowns) { SnapshotStateMap<UpdateInterval, SimpleDateFormat>() }
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    // Kept across recompositions until font resolution, density or layout direction change; 8 is
    // the measurer's cache size.
    val textMeasurer = remember(fontFamilyResolver, density, layoutDirection, 8) {
        TextMeasurer(fontFamilyResolver, density, layoutDirection, 8)
    }

    return countdowns.mapValues { (_, countdown) ->
        // Countdowns with the same update interval share one formatter.
        val formatter = updateMap.getOrPut(countdown.updateInterval) {
            // Fixing the zone to UTC makes a given millisecond value format the same on every
            // device, whatever its local offset.
            SimpleDateFormat(countdown.updateInterval.outputFormat, currentLocale).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
        }

        // The remaining time is formatted here once, for measuring.
        val text = countdown.getTimeUntilEnd(context.resources, refreshRate, formatter)

        val textLayoutResult = textMeasurer.measure(
            text = text,
            style = countdown.textStyle,
            maxLines = Int.MAX_VALUE,
        )

        val density = LocalDensity.current
        // toSp divides by density and font scale: 100px at density 2 and font scale 1 is 50sp,
        // which the padding makes 57.5sp.
        val width = with(density) {
            textLayoutResult.size.width.toSp() * 1.15f
        }
        // Unlike the width, the height is not padded.
        val height = with(density) {
            textLayoutResult.size.height.toSp()
        }

        // The placeholder is sized from the measured text, with the width padded by 15%.
        InlineTextContent(
            placeholder = Placeholder(
                width,
                height,
                PlaceholderVerticalAlign.Center,
            ),
        ) {
            // The color argument is the base color, used when the countdown has no color of its own.
            CountdownText(
                countdown = countdown,
                formatter = formatter,
                baseColor = color
            )
        }
    }
}
