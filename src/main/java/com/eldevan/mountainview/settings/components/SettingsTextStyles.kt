/*
 * Defines two fixed white text styles in the shared font family, both with zero letter spacing: a
 * large extra-bold one for the user name and a smaller bold one for the edit-profile label.
 */
package com.eldevan.mountainview.settings.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY

object SettingsTextStyles {
    val UserName = TextStyle(
        color = Color.White,
        fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = PROXIMANOVA_FONT_FAMILY,
        letterSpacing = 0.sp
    )

    /**
     * Line height equals the 16.sp font size, so each line takes up no more height than its
     * glyphs.
     */
    val EditProfile = TextStyle(
        color = Color.White,
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = PROXIMANOVA_FONT_FAMILY,
        letterSpacing = 0.sp,
        lineHeight = 16.sp
    )
}
