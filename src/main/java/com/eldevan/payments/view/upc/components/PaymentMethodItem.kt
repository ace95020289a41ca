/*
 * Renders one row of a payment method list: an icon, a title with an optional one-line subtitle,
 * and a choice control at the end. The caller owns the selection state, and the row only reads
 * isSelected and reports taps through onSelected. Both the row itself and the trailing
 * ChooseButton call onSelected. Three previews show the row with a subtitle, without one, and
 * selected.
 */
package com.eldevan.payments.view.upc.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

@Composable
internal fun PaymentMethodItem(
    @DrawableRes iconResId: Int,
    title: String,
    subtitle: String?,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    // The row height comes from a dimension resource, so the row does not grow with its content.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.upc_payment_method_list_item_height))
            .clickable(onClick = onSelected),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(start = 32.dp, end = 16.dp)
                .width(48.dp)
                .height(32.dp),
            painter = painterResource(id = iconResId),
            contentDescription = null,
        )
        // weight(1f) gives the text column all width left after the icon and the button, which
        // keeps ChooseButton at the end edge; the two padding calls add up to 16dp top and bottom
        // plus 16dp at the end.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp, horizontal = 0.dp)
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colorResource(R.color.sky_blue),
                style = TextStyles.subheading1
            )
            // A null subtitle drops both the text and its 4dp spacer, so the title sits alone at
            // the top of the column.
            if (subtitle != null) {
                Spacer(modifier = Modifier.height(4.dp))
                // Only the subtitle is clamped to one line with an ellipsis; the title has no line
                // limit.
                Text(
                    text = subtitle,
                    color = colorResource(R.color.gray_70),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.body1
                )
            }
        }
        // The same onSelected goes here as to the row's clickable, so a tap on the button or
        // anywhere else in the row reports the same selection.
        ChooseButton(
            modifier = Modifier.padding(end = 32.dp),
            isSelected = isSelected,
            onSelected = onSelected
        )
    }
}

@Preview
@Composable
fun PaymentMethodItemPreview() {
    PaymentMethodItem(
        iconResId = R.drawable.visa,
        title = "1111",
        subtitle = "Visa",
        isSelected = false,
        onSelected = {},
    )
}

@Preview
@Composable
fun PaymentMethodItemPreviewWithoutSubtitle() {
    PaymentMethodItem(
        iconResId = R.drawable.ic_google_pay,
        title = "Google Pay",
        subtitle = null,
        isSelected = false,
        onSelected = {},
    )
}

@Preview
@Composable
fun PaymentMethodItemPreviewSelected() {
    PaymentMethodItem(
        iconResId = R.drawable.ic_affirm,
        title = "Affirm",
        subtitle = "Book now, pay later",
        isSelected = true,
        onSelected = {},
    )
}
