/*
 * Defines one Compose font family that maps six bundled font resources to weight and style pairs,
 * so text styles pick a face by FontWeight and FontStyle rather than by file.
 */
package com.eldevan.compose.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.mountainview.core.R

/**
 * Only Normal and SemiBold have italic faces; a request such as Bold Italic has no exact entry and
 * is left to Compose's font matching.
 */
val PROXIMANOVA_FONT_FAMILY = FontFamily(
    listOf(
        Font(
            resId = R.font.proximanova_regular,
            weight = FontWeight.Normal,
            style = FontStyle.Normal
        ),
        Font(
            resId = R.font.proximanova_regularit,
            weight = FontWeight.Normal,
            style = FontStyle.Italic
        ),
        Font(
            resId = R.font.proximanova_bold,
            weight = FontWeight.Bold,
            style = FontStyle.Normal
        ),
        Font(
            resId = R.font.proximanova_extrabold,
            weight = FontWeight.ExtraBold,
            style = FontStyle.Normal
        ),
        Font(
            resId = R.font.proximanova_semibold,
            weight = FontWeight.SemiBold,
            style = FontStyle.Normal
        ),
        Font(
            resId = R.font.proximanova_semiboldit,
            weight = FontWeight.SemiBold,
            style = FontStyle.Italic
        )
    )
)
