/*
 * Draws a full-width button in R.color.klarna that shows the klarna_logo icon, a 16.dp gap, then
 * the pay_over_time text and the bold with_klarna text, in one wrap-content row. When disabled, it
 * shows the same colour at 0.5 alpha. onClick and enabled are passed straight to Button.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

/**
 * enabled has no default, so every caller must state it. The 48.dp minimum height is a floor, not
 * a fixed size.
 */
@Composable
fun KlarnaPayOverTimeButton(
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
        backgroundColor = colorResource(R.color.klarna),
        disabledBackgroundColor = colorResource(R.color.klarna).copy(alpha = 0.5f)
    )
) {
    Row(modifier = Modifier.wrapContentSize()) {
        // Color.Unspecified turns off tinting, so the drawable keeps its own colours instead of
        // taking the button's content colour.
        Icon(
            modifier = Modifier
                .align(Alignment.CenterVertically),
            painter = painterResource(id = R.drawable.klarna_logo),
            tint = Color.Unspecified,
            contentDescription = stringResource(id = R.string.klarna_logo)
        )
        // This fixed 16.dp gap separates the logo from the label regardless of text length.
        Spacer(modifier = Modifier.width(16.dp))
        // Icon and Text are each aligned CenterVertically on their own, so a logo taller or
        // shorter than the text line stays centred against it.
        Text(
            text = buildAnnotatedString {
                // The label colour comes from R.color.black, so its contrast depends on the
                // R.color.klarna background.
                val baseColor = colorResource(R.color.black)

                withStyle(TextStyles.body1.toSpanStyle().copy(color = baseColor)) {
                    append(stringResource(id = R.string.pay_over_time))
                }
                // This space sits outside both spans, so it takes the Text's default style rather
                // than body1.
                append(" ")
                withStyle(TextStyles.body1.toSpanStyle().copy(color = baseColor, fontWeight = FontWeight.Bold)) {
                    append(stringResource(id = R.string.with_klarna))
                }
            },
            modifier = Modifier.align(Alignment.CenterVertically)
        )
    }
}
