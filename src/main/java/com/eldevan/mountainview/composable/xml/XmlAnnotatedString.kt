/*
 * Converts an HTML string into a Compose AnnotatedString in two passes over one Android Spanned.
 * HtmlCompat first parses the sanitized markup with a custom tag handler. The text pass copies the
 * plain characters, puts an inline-content placeholder in each IconSpan's place, and records that
 * span's offsets. The style pass then maps every other span to a SpanStyle or a URL annotation,
 * shifting its range by the characters those placeholders added.
 */
package com.eldevan.mountainview.composable.xml

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import com.google.gson.JsonObject
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.ui.IconSpan
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.ui.html.HopperTagHandler.ActionClickableSpan
import com.eldevan.mountainview.ui.html.ImageSpanVerticalAlignment
import com.eldevan.mountainview.utils.HtmlUtils

/**
 * To render HTML content for [Text] composable
 */
fun String.toAnnotatedString(
    context: Context,
    fontSize: TextUnit,
    iconFallbackTintColor: Int,
    linkClickHandler: ((String) -> Unit)?,
    possibleVariables: JsonObject?
): AnnotatedString = buildAnnotatedString {
    // Parses in legacy mode with no image getter, so icons come only from the tag handler. Icons
    // are sized from the font size value in whole units, and links are clickable only when a click
    // handler is given.
    val spanned = HtmlCompat.fromHtml(
        HtmlUtils.sanitized(charSequence = this@toAnnotatedString),
        HtmlCompat.FROM_HTML_MODE_LEGACY,
        null,
        HopperTagHandler(
            context = context,
            colorMode = ColorMode.ArgbAndroid,
            clickHandler = linkClickHandler,
            iconSize = fontSize.value.toInt(),
            possibleVariables = possibleVariables,
            iconVerticalAlignment = ImageSpanVerticalAlignment.ALIGN_BASELINE,
            iconFallbackTintColor = iconFallbackTintColor,
            isClickable = linkClickHandler != null,
        ),
    )
    // The text pass runs as an argument, so all text and icon offsets exist before any style range
    // is added against them.
    addAllStyles(fontSize = fontSize, spanned = spanned, inlinedContentInfos = appendTextWithInlineContent(spanned))
}

/**
 * Shared key: the style pass writes link annotations under it and getLinkAnnotations reads them
 * back.
 */
private const val URL_TAG = "com.eldevan.mountainview.urlContent"

/**
 * Each plain chunk runs from the previous icon's end to the current icon's start, in the order
 * getSpans returns the icons. The result holds one entry per icon, with offsets taken from spanned
 * rather than from the built string.
 */
private fun AnnotatedString.Builder.appendTextWithInlineContent(spanned: Spanned): List<InlinedContentInfo> {
    val inlinedContentInfos = mutableListOf<InlinedContentInfo>()
    val spannedFullString = spanned.toString()
    val lastPos = 0
    val length = spanned.length
    val iconSpans = spanned.getSpans(0, length, IconSpan::class.java)
    iconSpans.forEachIndexed { index, it ->
        val spanStart = spanned.getSpanStart(it)
        val spanEnd = spanned.getSpanEnd(it)
        // Remove text formatting from spanned object
        val lastSpan = iconSpans.getOrNull(index - 1)
        val plainString =
            spannedFullString.substring(if (lastSpan == null) 0 else spanned.getSpanEnd(lastSpan), spanStart)
        val alternateText = it.getAlternateText()
        append(plainString)
        // The lowercased icon name becomes the inline content id, so the inline content map given
        // to the Text must use the same lowercased keys.
        appendInlineContent(it.iconName.lowercase(), alternateText)
        inlinedContentInfos.add(InlinedContentInfo(spanStart, spanEnd, alternateText.length))
    }
    // Appends the text after the last icon, or the whole string when there are no icons.
    val finalString =
        spannedFullString.substring(if (iconSpans.isEmpty()) lastPos else spanned.getSpanEnd(
            iconSpans.last()
        ), spannedFullString.length)
    append(finalString)
    return inlinedContentInfos
}

/**
 * Span types missing from the when, and all IconSpans, add no style.
 */
private fun AnnotatedString.Builder.addAllStyles(
    fontSize: TextUnit,
    spanned: Spanned,
    inlinedContentInfos: List<InlinedContentInfo>,
) {
    val spans = mutableListOf<Any>().also { it.addAll(spanned.getSpans(0, spanned.length, Any::class.java).asList()) }
    spans
        .map { BoundedSpan(span = it, start = spanned.getSpanStart(it), end = spanned.getSpanEnd(it)) }
        .sortedBy { it.start }
        .forEach {
            // Ignore all instances of IconSpan
            if (it.span is IconSpan) return@forEach
            // Shift the range by the extra characters taken by the inline content alternate texts
            val varCharFrontDifference =
                inlinedContentInfos.filter { info -> info.start < it.start }
                    .sumOf { info -> info.alternateTextLength - 1 }
            // In spanned each icon takes one character, but in the built string it takes its
            // alternate text's length. So every icon before the span start moves the start, and
            // every icon ending at or before the span end moves the end, each by
            // alternateTextLength - 1.
            val varCharBackDifference = inlinedContentInfos.filter { info -> info.end <= it.end }
                .sumOf { info -> info.alternateTextLength - 1 }
            // Example: an icon at [2,3) with alternate text "null" (4 chars) and a bold span at
            // [4,6) give both sums 3, so bold lands on [7,9).
            val start = it.start + varCharFrontDifference
            val end = it.end + varCharBackDifference
            when (val span = it.span) {
                is RelativeSizeSpan -> addStyle(SpanStyle(fontSize = (fontSize.value * span.sizeChange).sp), start, end)
                is StyleSpan -> {
                    // Only bold, italic and bold-italic map to a style; any other style value adds
                    // nothing.
                    when (span.style) {
                        Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                        Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                        Typeface.BOLD_ITALIC -> addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                            start,
                            end
                        )
                    }
                }

                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
                is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is SuperscriptSpan -> addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                is SubscriptSpan -> addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                is AbsoluteSizeSpan -> addStyle(SpanStyle(fontSize = span.size.sp), start, end)

                is ActionClickableSpan -> {
                    // A clickable span without a link gets neither an annotation nor a style.
                    span.link?.let { url ->
                        addStringAnnotation(
                            tag = URL_TAG,
                            annotation = url,
                            start = start,
                            end = end
                        )
                        // The link is drawn in the accent colour at semi-bold weight, over the
                        // same range as its annotation.
                        addStyle(
                            SpanStyle(
                                color = ACCENT,
                                fontWeight = FontWeight.SemiBold,
                            ),
                            start,
                            end
                        )
                    }
                }
            }
        }
}

// Use TintColor as alternate text with inline content
private fun IconSpan.getAlternateText(): String = tintColor?.toString() ?: "null"

/**
 * Returns the link URLs added by addAllStyles whose annotation ranges overlap the given range.
 */
fun AnnotatedString.getLinkAnnotations(start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(tag = URL_TAG, start = start, end = end)
