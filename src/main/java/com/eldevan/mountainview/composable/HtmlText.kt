/*
 * Renders HTML-formatted text in Compose by hosting a platform TextView through AndroidView and
 * restyling that view on each update pass. The Compose-Color overload converts its color to ARGB
 * and forwards to the Int-color overload. The Int-color overload cleans the string, parses it with
 * HtmlCompat and a HopperTagHandler, then applies a Paris resource style with an optional line
 * height, color and font family. The TextState.HtmlValue overload copies fields of a Compose
 * TextStyle onto the view and gets its text from Bindings.resolve. Line heights are turned into
 * pixels with the composition's density before the view callback runs.
 */
package com.eldevan.mountainview.composable

import android.graphics.Paint
import android.text.TextUtils
import android.view.Gravity
import android.widget.TextView
import android.widget.TextViewStyleApplier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.GravityCompat
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.StyleApplier
import com.airbnb.paris.extensions.fontFamilyRes
import com.airbnb.paris.extensions.lineHeight
import com.airbnb.paris.extensions.textColor
import com.airbnb.paris.proxies.TextViewProxy
import com.airbnb.paris.styles.ResourceStyle
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper
import com.google.gson.JsonObject
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.utils.StyleHelper
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.mountainview.ui.html.HopperTagHandler
import com.eldevan.mountainview.utils.HtmlUtils

@Composable
fun HtmlText(
    text: String,
    style: Int,
    lineHeight: TextUnit,
    modifier: Modifier = Modifier,
    gravity: Int? = null,
    color: Color? = null,
    possibleVariables: JsonObject? = null,
) {
    // A null color stays null, so the target overload adds no text color to its Paris style and
    // keeps the one from the resource style.
    HtmlText(
        modifier = modifier,
        text = text,
        style = style,
        lineHeight = lineHeight,
        gravity = gravity,
        color = color?.toArgb(),
        possibleVariables = possibleVariables,
    )
}

/**
 * Reads only the line height, font size, alignment and weight of the TextStyle. The font size
 * value is passed to the TextView textSize setter, which treats it as sp. The getter then returns
 * pixels, so 14.sp at density 2 hands 28 to Bindings.resolve.
 */
@Composable
fun HtmlText(
    text: TextState.HtmlValue,
    style: TextStyle,
    maxLines: Int,
    modifier: Modifier = Modifier,
    color: Color = Color.DarkGray,
    decoration: TextDecoration? = null,
    overflow: TextOverflow? = null,
) {
    // An unspecified line height becomes null, and no Paris line height is applied. With density 2
    // and font scale 1, 20.sp rounds to 40 px.
    val lineHeight = with(LocalDensity.current) { style.lineHeight.takeIf { it.isSpecified }?.roundToPx() }
    // The factory builds the TextView once, but update runs again on later passes, so each
    // property is set again every time.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = { textView ->

            val baseFlags = textView.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG or Paint.UNDERLINE_TEXT_FLAG).inv()
            when (decoration) {
                // Strike-through and underline are cleared first, so a reused view drops flags set
                // by earlier update passes.
                TextDecoration.LineThrough -> textView.paintFlags = baseFlags or Paint.STRIKE_THRU_TEXT_FLAG
                TextDecoration.Underline -> textView.paintFlags = baseFlags or Paint.UNDERLINE_TEXT_FLAG
                // None and null clear only strike-through and underline, keeping the other paint
                // flags.
                TextDecoration.None, null -> textView.paintFlags = baseFlags
            }

            when (overflow) {
                // A null overflow matches no branch and leaves ellipsize as an earlier pass set
                // it.
                TextOverflow.Ellipsis -> textView.ellipsize = TextUtils.TruncateAt.END
                TextOverflow.Visible, TextOverflow.Clip -> textView.ellipsize = null
            }

            val alignment = when (style.textAlign) {
                // Justify, Unspecified and any other value fall through to START.
                TextAlign.Start, TextAlign.Left -> GravityCompat.START
                TextAlign.End -> GravityCompat.END
                // Gravity.CENTER centers the text both horizontally and vertically.
                TextAlign.Center -> Gravity.CENTER
                else -> GravityCompat.START
            }

            val fontFamilyRes = when (style.fontWeight) {
                // ExtraBold equals W800 and Medium equals W500. Because the first matching branch
                // wins, W800 maps to extrabold and W500 to semibold. Light weights and a null
                // weight use the base family.
                FontWeight.W900, FontWeight.ExtraBold -> R.font.proximanova_extrabold
                FontWeight.W700, FontWeight.W800, FontWeight.Bold -> R.font.proximanova_bold
                FontWeight.W600, FontWeight.Medium -> R.font.proximanova_semibold
                FontWeight.W500, FontWeight.W400, FontWeight.Normal -> R.font.proximanova_regular
                else -> R.font.proximanova
            }
            val font = ResourcesCompat.getFont(textView.context, fontFamilyRes)

            textView.isElegantTextHeight = textView.resources.getBoolean(R.bool.needsElegantTextHeight)

            val applier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(textView)
            val builder = ExtendableStyleBuilder<TextView>()
            lineHeight?.let { builder.lineHeight(it) }
            applier.apply(builder.build())

            textView.maxLines = maxLines
            textView.textSize = style.fontSize.value
            textView.setTextColor(color.toArgb())
            textView.gravity = alignment
            textView.typeface = font
            textView.text = Bindings.resolve(text, textView.context, textView, textView.textSize.toInt(), true)

        },
    )
}

/**
 * Here style is a style resource id, lineHeight null means no override, and the gravity falls back
 * to CENTER.
 */
@Composable
fun HtmlText(
    modifier: Modifier = Modifier,
    text: String,
    style: Int,
    lineHeight: TextUnit? = null,
    gravity: Int? = null,
    color: Int? = null,
    possibleVariables: JsonObject? = null,
) {
    val density = LocalDensity.current
    // Converted here because density is read from the composition, which the view callback cannot
    // read.
    val lineHeightPx = lineHeight?.let { with(density) { it.roundToPx() } }
    // Each update pass builds a new tag handler and parses the sanitized HTML again before the
    // Paris style is applied.
    AndroidView(
        modifier = modifier,
        factory = { context -> TextView(context) },
        update = { textView ->

            textView.isElegantTextHeight = textView.resources.getBoolean(R.bool.needsElegantTextHeight)

            val txt = HtmlUtils.sanitized(text)
            val tagHandler = HopperTagHandler(textView.context, ColorMode.ArgbAndroid, possibleVariables = possibleVariables)
            tagHandler.forView(textView)
            textView.text = HtmlCompat.fromHtml(txt, HtmlCompat.FROM_HTML_MODE_LEGACY, null, tagHandler)

            val applier: StyleApplier<TextViewProxy, TextView> = TextViewStyleApplier(textView)
            val builder = ExtendableStyleBuilder<TextView>()
            builder.add(style)
            lineHeightPx?.let {
                // Applied only when the caller passed a line height.
                builder.lineHeight(it)
            }
            color?.let {
                builder.textColor(it)
            }

            // Look up the font family declared by the resource style, if any
            val styleAttributes: TypedArrayWrapper =
                ResourceStyle(style).obtainStyledAttributes(textView.context, StyleHelper.attributes)
            var fontFamilyRes: Int? = null
            for (attr in StyleHelper.fontFamily) {
                // Each font attribute is read at its position in StyleHelper.attributes, because
                // the typed array follows that array's order.
                val resId = styleAttributes.getResourceId(StyleHelper.attributes.indexOf(attr))
                // A zero id means the style does not set this attribute, so the search moves to
                // the next candidate.
                if (resId != 0) {
                    fontFamilyRes = resId
                    // The first attribute with a value wins, so the order of
                    // StyleHelper.fontFamily sets the priority.
                    break
                }
            }
            styleAttributes.recycle()
            fontFamilyRes?.let {
                // Only added when the resource style names a font family; otherwise this step
                // leaves the font as it is.
                builder.fontFamilyRes(it)
            }

            val parisStyle = builder.build()
            applier.apply(parisStyle)

            textView.gravity = gravity ?: Gravity.CENTER
        },
    )
}
