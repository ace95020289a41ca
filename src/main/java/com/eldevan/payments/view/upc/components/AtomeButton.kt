/*
 * Draws a full-width Material button in R.color.atome whose label is the pay_now string, a space,
 * then the with_atome string in bold, all in white. When disabled, the same colour is shown at
 * half opacity. onClick and enabled go straight to Button.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

/**
 * enabled has no default, so each caller must pass it. minHeight 48.dp is only a floor, so the
 * button can still grow taller for larger text.
 */
@Composable
fun AtomeButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit,
) = Button(
    onClick = onClick,
    modifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 48.dp),
    enabled = enabled,
    contentPadding = ButtonDefaults.ContentPadding,
    colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(R.color.atome),
        disabledBackgroundColor = colorResource(R.color.atome).copy(alpha = 0.5f)
    )
) {
    // wrapContentSize keeps the row as narrow as its label, so the full-width button's own content
    // arrangement decides where the label sits.
    Row(modifier = Modifier.wrapContentSize()) {
        Text(
            text = buildAnnotatedString {
                // Both spans share this white, so the two strings differ only in weight.
                val baseColor = Color.White

                withStyle(
                    TextStyles.body1.toSpanStyle()
                        .copy(color = baseColor)
                ) { append(stringResource(id = R.string.pay_now)) }
                // This space is appended outside both spans, so it takes the Text's default style
                // rather than body1.
                append(" ")
                withStyle(
                    TextStyles.body1.toSpanStyle()
                        .copy(color = baseColor, fontWeight = FontWeight.Bold)
                ) { append(stringResource(id = R.string.with_atome)) }
            },
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
