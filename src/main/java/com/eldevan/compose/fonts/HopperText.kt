package com.eldevan.compose.fonts

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Text in one of the app's text styles; an unspecified color keeps the style's own color.
 */
@Composable
fun HopperText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    Text(text = text, modifier = modifier, style = style, color = color)
}
