/*
 * Defines shared typography as fixed TextStyle values, all in PROXIMANOVA_FONT_FAMILY and sized in
 * sp, so they scale with the user's font size setting. Styles are grouped into size tiers, each
 * with its own line height, and only the two subtitle styles add letter spacing. Variants built
 * with copy inherit every other property from their base style, so editing the base changes them
 * too. The other styles repeat their properties and must be edited one by one.
 */
package com.eldevan.compose.style

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY

/**
 * Because this is an object, each style is created once on first access and every caller shares
 * that instance.
 */
object TextStyles {
    /**
     * Largest tier: 22 sp text on a 28 sp line.
     */
    val headline = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 28.sp)
    val heading1 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 24.sp)
    /**
     * Same as heading1 but centered, so it follows any later change to heading1.
     */
    val heading1Center = heading1.copy(textAlign = TextAlign.Center)
    val heading2 = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.SemiBold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 24.sp)
    val heading2Bold = TextStyle(fontSize = 19.sp, fontWeight = FontWeight.Bold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 24.sp)
    /**
     * Subtitle styles use the caption tier's 13 sp size and 16 sp line height but add 0.5 sp of
     * letter spacing.
     */
    val subtitle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.5.sp, lineHeight = 16.sp)
    val subtitleSemibold = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.5.sp, lineHeight = 16.sp)
    val subheading1 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Normal, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 22.sp)
    val subheading2 = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 22.sp)
    val subheading2Bold = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 22.sp)
    /**
     * 15 sp text on a 17 sp line, which leaves 2 sp of leading, the same gap as the 14 sp tier.
     */
    val body1 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 17.sp)
    val body1Center = body1.copy(textAlign = TextAlign.Center)
    /**
     * Keeps body1's size, line height and spacing and changes only the weight to Bold.
     */
    val body1Bold = body1.copy(fontWeight = FontWeight.Bold)
    val body2 = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 17.sp)
    val body2Bold = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.W600, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 17.sp)
    val body2SemiBold = body2.copy(fontWeight = FontWeight.SemiBold)
    val body3Bold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
    val label1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
    val label2 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
    val caption1 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
    val caption2 = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
    val caption2SemiBold = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.SemiBold, fontFamily = PROXIMANOVA_FONT_FAMILY, letterSpacing = 0.sp, lineHeight = 16.sp)
}
