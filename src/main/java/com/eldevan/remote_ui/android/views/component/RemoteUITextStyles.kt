/*
 * Builds the Compose text styles for remote UI text, and all but one of them go through
 * proximaNova. That builder fixes letter spacing at 0.07sp and defaults line height to 1.25em.
 * Each named preset, from extraBold to mini, sets a font size and style. It fills a null color or
 * weight with its own default, so a caller passes null to take the preset's value. semiBold16 is a
 * fixed style built directly, with zero letter spacing and a 20sp line height.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY

object RemoteUITextStyles {

    val RemoteUILetterSpacing = 0.07.sp

    /**
     * The value is relative to font size, so at 14sp it gives a 17.5sp line height.
     */
    val RemoteUIDefaultLineHeight = 1.25.em

    /**
     * Every preset below goes through this builder, so changing the letter spacing or the default
     * line height changes all of them. Only fontFamily and lineHeight have defaults, and no preset
     * overrides either.
     */
    fun proximaNova(
        fontFamily: FontFamily = PROXIMANOVA_FONT_FAMILY,
        fontSize: TextUnit,
        fontStyle: FontStyle,
        fontWeight: FontWeight,
        color: Color,
        textAlign: TextAlign,
        lineHeight: TextUnit = RemoteUIDefaultLineHeight
    ) = TextStyle(
        fontFamily = fontFamily,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        lineHeight = lineHeight,
        letterSpacing = RemoteUILetterSpacing,
        color = color,
        textAlign = textAlign
    )

    /**
     * A null weight or color falls back to ExtraBold and black. For example,
     * extraBold(TextAlign.Start, null, FontWeight.Bold) gives 14sp bold black text.
     */
    fun extraBold(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 14.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.ExtraBold,
            color = color ?: Color.Black,
            textAlign = textAlign
        )

    fun title1(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 22.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.SemiBold,
            color = color ?: GRAY_80,
            textAlign = textAlign
        )

    fun title2(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 19.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.SemiBold,
            color = color ?: GRAY_80,
            textAlign = textAlign
        )

    fun large(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 17.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.Normal,
            color = color ?: GRAY_60,
            textAlign = textAlign
        )

    fun regular(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 15.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.Normal,
            color = color ?: GRAY_60,
            textAlign = textAlign
        )

    fun small(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 13.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = weight ?: FontWeight.Normal,
            color = color ?: GRAY_60,
            textAlign = textAlign
        )

    /**
     * This is the only italic preset, and its color and weight fall back the same way as large,
     * regular and small.
     */
    fun mini(textAlign: TextAlign, color: Color?, weight: FontWeight?) =
        proximaNova(
            fontSize = 11.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = weight ?: FontWeight.Normal,
            color = color ?: GRAY_60,
            textAlign = textAlign
        )

    /**
     * This style is not built through proximaNova, so it sets no color or alignment, and its line
     * height is a fixed 20sp rather than relative.
     */
    val semiBold16: TextStyle =
        TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = PROXIMANOVA_FONT_FAMILY,
            letterSpacing = 0.sp,
            lineHeight = 20.sp
        )
}
