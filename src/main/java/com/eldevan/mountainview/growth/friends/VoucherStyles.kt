/*
 * Holds two shared bold ProximaNova text styles, a large 32sp title and a small 13sp subtitle,
 * that differ only in font size.
 */
package com.eldevan.mountainview.growth.friends

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.eldevan.mountainview.composable.theme.ProximaNova

object VoucherStyles {
    private val TITLE_FONT_SIZE = 32.sp
    private val SUBTITLE_FONT_SIZE = 13.sp

    val titleStyle: TextStyle = TextStyle(
        fontSize = TITLE_FONT_SIZE,
        fontWeight = FontWeight.Bold,
        fontFamily = ProximaNova
    )

    /**
     * No lineHeight is set here, so the default line spacing applies.
     */
    val subtitleStyle: TextStyle = TextStyle(
        fontSize = SUBTITLE_FONT_SIZE,
        fontWeight = FontWeight.Bold,
        fontFamily = ProximaNova
    )
}
