/*
 * Draws a full-width button in BLUE_50 whose caller-supplied label is white, semi-bold subheading2
 * text. When disabled, the button keeps the same colour at 0.5 alpha.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.style.TextStyles

/**
 * No contentPadding is passed here, so Button's default padding applies.
 */
@Composable
fun CvvButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp),
    enabled = enabled,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = BLUE_50,
        disabledBackgroundColor = BLUE_50.copy(alpha = 0.5f)
    )
) {
    // The explicit fontWeight and color override any weight or colour set inside
    // TextStyles.subheading2.
    Text(
        text = text,
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = TextStyles.subheading2
    )
}
