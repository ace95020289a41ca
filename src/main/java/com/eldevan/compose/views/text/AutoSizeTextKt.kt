/*
 * Draws text at the largest font size that still fits its container. The TextState overload turns
 * a bound value into a plain string, picks a default line limit and passes it on to the
 * AnnotatedString overload. That overload builds a list of candidate sizes from the container's
 * constraints, from largest to smallest. It measures the text with a TextMeasurer and
 * binary-searches that list for the first size that does not overflow. Measuring and drawing both
 * happen under a density whose font scale is 1, and sizes are handled as plain sp numbers.
 */
package com.eldevan.compose.views.text

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.text.InternalFoundationTextApi
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.min

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.databinding.toStringOrEmpty

@Composable
fun AutoSizeText(
    text: TextState,
    modifier: Modifier = Modifier,
    minTextSize: TextUnit = TextUnit.Unspecified,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
    maxLines: Int? = null
) {
    // Gone draws nothing and returns before the context is read, and HtmlValue fails with an
    // IllegalStateException.
    if (text == TextState.Gone) return
    if (text is TextState.HtmlValue) error("HtmlValue not supported by AutoSizeText composable")
    if (text is TextState.Value) {
        val resolvedText = Bindings.resolve(text, LocalContext.current).toStringOrEmpty()

        // A caller's maxLines always wins; otherwise text with a space, a newline or more than 13
        // characters may wrap to two lines, so "Hello world" gets 2 and "Hello" gets 1.
        val needsTwoLines =
            resolvedText.contains(' ') || resolvedText.contains("\n") || resolvedText.length > 13
        AutoSizeText(
            text = AnnotatedString(resolvedText),
            color = color,
            minTextSize = minTextSize,
            maxTextSize = maxTextSize,
            textAlign = textAlign,
            maxLines = maxLines ?: (if (needsTwoLines) 2 else 1),
            style = style,
            modifier = modifier
        )
    }
}

@OptIn(InternalFoundationTextApi::class)
@Composable
fun AutoSizeText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    minTextSize: TextUnit = TextUnit.Unspecified,
    maxTextSize: TextUnit = TextUnit.Unspecified,
    stepGranularityTextSize: TextUnit = TextUnit.Unspecified,
    alignment: Alignment = Alignment.Center,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    lineSpacingRatio: Float = 0.1f,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val possibleTypes = remember { listOf(TextUnitType.Unspecified, TextUnitType.Sp) }
    // Every size below is read through .value as an sp number, so em units would give wrong
    // results and are rejected here with an IllegalStateException.
    check(possibleTypes.contains(minTextSize.type))
    check(possibleTypes.contains(maxTextSize.type))
    check(possibleTypes.contains(stepGranularityTextSize.type))

    val density = LocalDensity.current
    // Sizes are measured without the user's font scale
    CompositionLocalProvider(LocalDensity provides Density(density.density, 1f)) {
        // BoxWithConstraints supplies maxWidth, maxHeight and constraints, which bound both the
        // largest candidate size and the measurement.
        BoxWithConstraints(
            modifier = modifier,
            contentAlignment = alignment
        ) {
            val stepSize = remember(stepGranularityTextSize) {
                // This is the floor for the step; with density 2.0 and font scale 1 it is 0.5, and
                // a smaller requested granularity is raised to it.
                val minStepSize = density.fontScale / density.density
                if (stepGranularityTextSize.isUnspecified) {
                    minStepSize
                } else {
                    stepGranularityTextSize.value.coerceAtLeast(minStepSize)
                }
            }

            val maxFontSize = remember(maxWidth, maxHeight, maxTextSize) {
                // The smaller side of the box, as a number, caps the font size, so a 300 by 48 dp
                // box allows at most 48 even if maxTextSize is larger.
                val maxSize = min(maxWidth.value, maxHeight.value)
                if (maxTextSize.isUnspecified) {
                    maxSize
                } else {
                    maxTextSize.value.coerceAtMost(maxSize)
                }
            }

            val minFontSize = remember(minTextSize, stepSize, maxFontSize) {
                // When the step is bigger than the cap, the minimum becomes the step itself, which
                // leaves no candidate sizes.
                if (minTextSize.isUnspecified || stepSize > maxFontSize) {
                    stepSize
                } else {
                    minTextSize.value.coerceIn(stepSize..maxFontSize)
                }
            }

            // we want to make list of possible font values for binary search
            // but we need to know amount of steps we need so we do calculation
            // for min steps and max steps
            val possibleFonts = remember(minFontSize, maxFontSize, stepSize) {
                // With min 12, max 48 and step 0.5 this gives 24 and 96, so the list holds 73
                // sizes from 48 down to 12; when the step exceeds the cap the count is 0.
                val stepsInSmallDirection: Int = ceil(minFontSize / stepSize).toInt()
                val stepsInBigDirection: Int = floor(maxFontSize / stepSize).toInt()
                List(stepsInBigDirection - stepsInSmallDirection + 1) {
                    ((stepsInBigDirection - it) * stepSize).sp
                }
            }

            // Both measurement and the final Text use styles built from this base, so font padding
            // and trimmed, centered line height are the same in both.
            val baseStyle = LocalTextStyle.current.merge(style).copy(
                platformStyle = PlatformTextStyle(includeFontPadding = true),
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )

            // Line height follows the size, so 20 sp with the default ratio of 0.1 gives 22 sp.
            val styleWithFontSize: (fontSize: TextUnit) -> TextStyle = {
                baseStyle.copy(
                    fontSize = it,
                    lineHeight = it * (1 + lineSpacingRatio)
                )
            }

            val textMeasurer = rememberTextMeasurer()
            // hasVisualOverflow is true when the text is clipped by the box or needs more than
            // maxLines lines, which the search uses as "too big".
            val textLayout: @Composable (fontSize: TextUnit) -> TextLayoutResult = {
                textMeasurer.measure(
                    text = text,
                    style = styleWithFontSize(it),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = true,
                    maxLines = maxLines,
                    constraints = constraints,
                    layoutDirection = LocalLayoutDirection.current,
                    density = LocalDensity.current,
                    fontFamilyResolver = LocalFontFamilyResolver.current
                )
            }

            // An empty candidate list skips the search and keeps the base style's own font size.
            val textStyle = if (possibleFonts.isNotEmpty()) {
                var left = 0
                var right = possibleFonts.lastIndex
                // Because the list goes from large to small, the loop ends with left at the first
                // index that fits, which is the largest size that fits; if every size overflows,
                // left passes the end and is clamped to the smallest size.
                while (left <= right) {
                    val mid = left + (right - left) / 2
                    if (textLayout(possibleFonts[mid]).hasVisualOverflow) { // it was too big so decrease it
                        left = mid + 1
                    } else {
                        right = mid - 1
                    }
                }
                val safeIndex = left.coerceIn(possibleFonts.indices)
                styleWithFontSize(possibleFonts[safeIndex])
            } else {
                baseStyle
            }

            // Text runs inside the same density override, so it draws at exactly the size that was
            // measured; the caller's modifier is already on the box.
            Text(
                text = text,
                color = color,
                modifier = Modifier,
                textAlign = textAlign,
                style = textStyle,
                maxLines = maxLines,
                minLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = true
            )
        }
    }
}
