/*
 * Draws a full-width button in the affirm color whose label comes from the change_card string
 * resource. The caller must supply the click handler and can disable the button, which then shows
 * a faded background.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.payments.view.R

@Composable
fun AffirmButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(id = R.color.affirm),
            disabledBackgroundColor = colorResource(id = R.color.affirm).copy(alpha = 0.5f),
        ),
        content = {
            Text(text = stringResource(R.string.change_card))
        }
    )
}
