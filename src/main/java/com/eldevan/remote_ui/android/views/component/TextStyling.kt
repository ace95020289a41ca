/*
 * Converts the remote UI's text-style models into Compose TextStyle values, with every path
 * mapping HorizontalAlignment through getAsTextAlign. Legacy named styles and button styles pick a
 * RemoteUITextStyles preset, while ExtendedTextStyle carries its own numbers and builds a style
 * directly. The Either overload sends each side to the matching converter, so callers can hold
 * either kind of style.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.eldevan.Either
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.remote_ui.models.components.ExtendedTextStyle
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

/**
 * Weight is always null here, unlike the button mapping, which forces SemiBold; the color is
 * passed through as given, null included.
 */
fun Legacy.TextStyle.asTextStyle(
    alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    color: Color? = null
): TextStyle {
    return when (this) {
        Legacy.TextStyle.Title1 -> RemoteUITextStyles.title1(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.Title2 -> RemoteUITextStyles.title2(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.Large -> RemoteUITextStyles.large(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.Regular -> RemoteUITextStyles.regular(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.Small -> RemoteUITextStyles.small(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.Mini -> RemoteUITextStyles.mini(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
        Legacy.TextStyle.ExtraBold -> RemoteUITextStyles.extraBold(textAlign = alignment.getAsTextAlign(), color = color, weight = null)
    }
}

/**
 * Start and End follow the layout direction in Compose, so Leading lands on the right in
 * right-to-left layouts.
 */
fun HorizontalAlignment.getAsTextAlign(): TextAlign = when (this) {
    HorizontalAlignment.Leading -> TextAlign.Start
    HorizontalAlignment.Center -> TextAlign.Center
    HorizontalAlignment.Trailing -> TextAlign.End
}

/**
 * Size and lineHeight become sp, while letterSpacing becomes em, which scales with the font size:
 * 0.05 at size 16 gives 0.8sp, and a null spacing gives 0. FontWeight accepts only 1 to 1000, so a
 * weight outside that range throws. A null color falls back to GRAY_80. The copy removes font
 * padding and centers text in its line height without trimming.
 */
fun ExtendedTextStyle.asTextStyle(
    alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    color: Color? = null
): TextStyle = RemoteUITextStyles.proximaNova(
    fontSize = this.size.sp,
    fontStyle = FontStyle.Normal,
    fontWeight = FontWeight(weight),
    color = color ?: GRAY_80,
    textAlign = alignment.getAsTextAlign(),
    lineHeight = this.lineHeight.sp,
).copy(
    letterSpacing = (this.letterSpacing ?: 0.0).em,
    lineHeightStyle = LineHeightStyle(trim = LineHeightStyle.Trim.None, alignment = LineHeightStyle.Alignment.Center),
    platformStyle = PlatformTextStyle(includeFontPadding = false)
)

/**
 * Every button style is SemiBold; only Floating uses the large preset.
 */
fun Shared.Button.Style.asTextStyle(alignment: HorizontalAlignment, color: Color? = null): TextStyle {
    return when (this) {
        Shared.Button.Style.Floating -> RemoteUITextStyles.large(
            textAlign = alignment.getAsTextAlign(),
            color = color,
            weight = FontWeight.SemiBold
        )

        // These four styles share one text style and differ only in other drawing.
        Shared.Button.Style.Strong,
        Shared.Button.Style.Light,
        Shared.Button.Style.Flat,
        Shared.Button.Style.Pill -> RemoteUITextStyles.regular(
            textAlign = alignment.getAsTextAlign(),
            color = color,
            weight = FontWeight.SemiBold
        )
    }
}

/**
 * Return a TextStyle built from whichever style this holds: the Legacy one or the ExtendedTextStyle.
 */
fun Either<Legacy.TextStyle, ExtendedTextStyle>.asTextStyle(
    alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    color: Color? = null
): TextStyle = when (val textStyle = this) {
    is Either.Left -> {
        // Dispatches to the Legacy.TextStyle overload.
        textStyle.left.asTextStyle(alignment, color)
    }
    is Either.Right -> {
        // Dispatches to the ExtendedTextStyle overload, where a null color becomes GRAY_80.
        textStyle.right.asTextStyle(alignment, color)
    }
}
