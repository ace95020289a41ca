/*
 * Declares the Proxima Nova font family from bundled font resources and a default text style that
 * uses it.
 */
package com.eldevan.mountainview.composable.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.mountainview.core.R

/**
 * Compose picks the face that matches the requested weight and style; only Normal and SemiBold
 * have italic entries here.
 */
val ProximaNova = FontFamily(
    Font(R.font.proximanova_regular, weight = FontWeight.Normal),
    Font(R.font.proximanova_regularit, weight = FontWeight.Normal, style = FontStyle.Italic),
    Font(R.font.proximanova_semibold, weight = FontWeight.SemiBold),
    Font(R.font.proximanova_semiboldit, weight = FontWeight.SemiBold, style = FontStyle.Italic),
    Font(R.font.proximanova_bold, weight = FontWeight.Bold),
    Font(R.font.proximanova_extrabold, weight = FontWeight.ExtraBold),
)
/**
 * Copies the default style and changes only the font family, so size and other attributes keep
 * their defaults.
 */
val DefaultTextStyle = TextStyle.Default.copy(
    fontFamily = ProximaNova,
)
