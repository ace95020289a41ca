/*
 * Draws a full-width add-card button with a blue background and a localized label. Callers may
 * leave out the click handler, in which case the shared no-op object is used and tapping does
 * nothing.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.payments.view.R

@Composable
fun AddCardButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = AddCardButtonNoOp,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = BLUE_50),
        content = {
            Text(text = stringResource(R.string.payments_expedia_pap_add_card))
        }
    )
}
