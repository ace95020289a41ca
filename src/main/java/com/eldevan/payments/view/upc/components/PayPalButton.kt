/*
 * Draws a full-width button showing only the PayPal logo, in a fixed colour resource instead of
 * theme colours. The caller decides whether it is enabled and what a click does.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldevan.payments.view.R

@Composable
fun PayPalButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // defaultMinSize sets 48dp as the minimum height but lets the button grow taller if its
    // content needs more room.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        contentPadding = ButtonDefaults.ContentPadding,
        // Not theme colors for the PayPal button
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.paypal),
            disabledBackgroundColor = colorResource(id = R.color.paypal).copy(alpha = 0.5f)
        ),
        enabled = enabled,
        content = {
            Image(
                painter = painterResource(id = R.drawable.paypal_logo),
                contentDescription = null
            )
        }
    )
}
