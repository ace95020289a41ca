/*
 * Draws a rounded, padded box holding a text field, with gray placeholder text behind it while the
 * text is empty. The caller owns the text: each edit goes to onValueChange and appears only once
 * the caller passes the new string back in.
 */
package com.eldevan.compose.fonts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_40
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.style.TextStyles

@Composable
fun HopperTextField(
        text: String,
        modifier: Modifier = Modifier,
        placeholder: String = "",
        onValueChange: (String) -> Unit = {},
        maxLines: Int = 1,
        backgroundColor: Color = GRAY_10
) {
    // Box stacks its children, so the placeholder sits under the field, both anchored at the top
    // start.
    Box(
            modifier
                .fillMaxWidth()
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.TopStart
    ) {
        // Any character hides the placeholder, even a single space.
        if (text.isEmpty()) {
            HopperText(
                placeholder,
                style = TextStyles.body1,
                color = GRAY_40
            )
        }
        // maxLines defaults to 1.
        BasicTextField(
                text,
                onValueChange,
                Modifier.fillMaxWidth(),
                textStyle = TextStyles.body1.copy(color = GRAY_60),
                maxLines = maxLines
        )
    }
}
