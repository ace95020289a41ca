/*
 * Draws a full-width list row for adding a new card, with an icon on the left and a blue label
 * filling the rest. The row takes its height from the payment method list item dimension, so it
 * lines up with those rows. The whole row, not just the text, calls onClick. A preview renders it
 * with a click that does nothing.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

@Composable
fun AddNewCard(
    onClick: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.upc_payment_method_list_item_height))
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription leaves the icon out of accessibility, so the label is what
        // gets read. The icon is a 48dp square with 32dp before it and 16dp after it.
        Image(
            painter = painterResource(id = R.drawable.ic_add_new_card),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 32.dp, end = 16.dp)
                .width(48.dp)
                .height(48.dp)
        )
        // weight(1f) gives this column all the width left after the icon. Its 16dp vertical
        // padding falls inside the fixed row height.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .padding(end = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.upc_add_new_card),
                color = colorResource(R.color.sky_blue),
                style = TextStyles.subheading1
            )
        }
    }
}

@Preview
@Composable
fun AddNewCardPreview() {
    // The empty handler lets the preview render without any click behaviour.
    AddNewCard(onClick = {

    })
}
