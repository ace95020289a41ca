/*
 * Holds one shared bold 18sp ProximaNova text style.
 */
package com.eldevan.mountainview.growth.friends

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.eldevan.mountainview.composable.theme.ProximaNova

object TabSwitcherStyles {
    private val FONT_SIZE = 18.sp

    /**
     * Line height equals the font size, so each line box is exactly 18sp tall with no added
     * spacing.
     */
    val textStyle: TextStyle = TextStyle(
            fontSize = FONT_SIZE,
            fontWeight = FontWeight.Bold,
            fontFamily = ProximaNova,
            lineHeight = FONT_SIZE
    )
}
