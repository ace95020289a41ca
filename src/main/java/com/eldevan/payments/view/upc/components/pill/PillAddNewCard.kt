/*
 * Draws a tappable add-a-card pill: an outlined button with a transparent background, whose
 * content is a centered column holding an add icon above a bold, centered label. The caller's
 * modifier applies only to the inner 104dp column. Taps go to onClick, which does nothing by
 * default.
 */
package com.eldevan.payments.view.upc.components.pill

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R.drawable
import com.eldevan.payments.view.R.string

@Composable
fun PillAddNewCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // With zero horizontal content padding, the column is not inset at the sides. The 8dp vertical
    // padding adds to the icon's own 8dp top padding.
    OutlinedButton(
        onClick = onClick,
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = Color.Transparent),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 8.dp),
        content = {
            Column(
                modifier = modifier.height(104.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon's content description is empty, so only the label below carries text.
                Image(
                    painter = painterResource(id = drawable.ic_pill_add),
                    modifier = Modifier.padding(top = 8.dp),
                    contentDescription = ""
                )
                // The label uses the shared label1 style and overrides only its color, weight and
                // alignment, so every other style value follows TextStyles.
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(id = string.upc_add_a_card),
                    style = TextStyles.label1.copy(
                        color = BLUE_50,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    )
}
