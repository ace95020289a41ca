/*
 * Draws one stored card as a row: its logo, then a column with the masked last digits over the
 * card type. The caller's modifier goes on the row, and the gaps between the items come from the
 * shared margin constants.
 */
package com.eldevan.payment.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN

/**
 * The card's logo beside its last digits in bold and its card type below.
 */
@Composable
fun PaymentMethodRow(modifier: Modifier = Modifier, paymentMethod: CreditCardPaymentMethod) {
    // Top alignment keeps the logo level with the first line of text even when the column is
    // taller than the icon.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
        verticalAlignment = Alignment.Top
    ) {
        // A Color.Unspecified tint keeps the logo's own colours instead of the default content
        // tint. There is no content description because the text beside the logo names the card.
        Icon(
            painter = painterResource(id = paymentMethod.logoId),
            contentDescription = null,
            tint = Color.Unspecified
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            horizontalAlignment = Alignment.Start
        ) {
            // The prefix is three middle dots, so a partialNumber of "4242" shows as "··· 4242".
            Text(
                text = "\u00b7\u00b7\u00b7 ${paymentMethod.partialNumber}",
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = paymentMethod.cardType,
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
            )
        }
    }
}
