/*
 * Builds the Compose TextStyles for remote UI text, one function per named size. Each public
 * function fixes the size, weight and style and passes the caller's alignment through. When
 * textColor is null it falls back to a default color, then funnels everything into the private
 * proximaNova builder, which adds the font family and REMOTE_UI_LINE_HEIGHT. A new TextStyle is
 * created on every call, and nothing is cached.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY

object RemoteUITextStyles {

    /**
     * No public function overrides fontFamily, so every style uses PROXIMANOVA_FONT_FAMILY.
     * lineHeight is the same constant for every size, so an 11.sp mini and a 22.sp title1 share
     * one line height.
     */
    private fun proximaNova(
        fontFamily: FontFamily = PROXIMANOVA_FONT_FAMILY,
        fontSize: TextUnit,
        fontStyle: FontStyle,
        fontWeight: FontWeight,
        color: Color,
        textAlign: TextAlign
    ): TextStyle =
        TextStyle(
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight,
            fontStyle = fontStyle,
            fontFamily = fontFamily,
            textAlign = textAlign,
            lineHeight = REMOTE_UI_LINE_HEIGHT
        )

    /**
     * Both titles use weight 600 and default to GRAY_100, while the body sizes below default to
     * GRAY_70. For example, title1(TextAlign.Center, null) yields a centered 22.sp, weight 600,
     * GRAY_100 style.
     */
    fun title1(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 22.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(600),
        color = textColor ?: GRAY_100,
        textAlign = textAlign
    )

    fun title2(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 19.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(600),
        color = textColor ?: GRAY_100,
        textAlign = textAlign
    )

    fun large(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 17.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(400),
        color = textColor ?: GRAY_70,
        textAlign = textAlign
    )

    fun regular(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 15.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(400),
        color = textColor ?: GRAY_70,
        textAlign = textAlign
    )

    fun small(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 13.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(400),
        color = textColor ?: GRAY_70,
        textAlign = textAlign
    )

    /**
     * mini is the only italic style here.
     */
    fun mini(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 11.sp,
        fontStyle = FontStyle.Italic,
        fontWeight = FontWeight(400),
        color = textColor ?: GRAY_70,
        textAlign = textAlign
    )

    /**
     * At 14.sp this style sits between small and regular in size. It has the heaviest weight at
     * 800 and defaults to Color.Black rather than a gray.
     */
    fun extraBold(textAlign: TextAlign, textColor: Color?) = proximaNova(
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight(800),
        color = textColor ?: Color.Black,
        textAlign = textAlign
    )
}
