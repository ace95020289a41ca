/*
 * Draws a vertically scrolling payment-method picker. From top to bottom it shows an optional
 * installments banner, optional section headings, an optional suggested method, the other methods,
 * and an add-new-card row. PaymentMethodsList holds no state of its own beyond the scroll
 * position. Each PaymentMethodHolder is passed through ListItemFrom into a PaymentMethodItem, so
 * selection state and click handling come from the caller's holders. The previews render the full
 * list, the suggested method alone, the empty case, and the list with installment awareness.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.model.InstallmentsAwareness
import com.eldevan.payments.model.InterestTypeResult
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.installments.InstallmentAwareness
import com.eldevan.payments.view.upc.model.PaymentMethodHolder

@Composable
fun PaymentMethodsList(
    modifier: Modifier = Modifier,
    showSections: Boolean,
    suggestedPaymentMethod: PaymentMethodHolder?,
    otherPaymentMethods: List<PaymentMethodHolder>,
    onAddNewCard: () -> Unit,
    installmentsAwareness: InstallmentsAwareness? = null,
) {
    // The outer column owns the scroll, and rememberScrollState keeps the offset across
    // recompositions. The white background sits on the inner column, so it covers all of the
    // scrolled content.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        Column(Modifier.background(colorResource(R.color.white))) {
            // The banner appears only when awareness data is passed in. The default of null hides
            // it, as in the first three previews.
            if (installmentsAwareness != null) {
                InstallmentAwareness(
                    modifier = Modifier.padding(start = NARROW_MARGIN, top = NARROW_MARGIN, end = NARROW_MARGIN),
                    installmentsAwareness,
                )
            }

            // One flag gates both headings and the thick 8dp divider. With false, the rows stack
            // with no separation between the groups.
            if (showSections) {
                Text(
                    modifier = Modifier.padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN),
                    text = stringResource(id = R.string.upc_suggested_payment_method),
                    style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold),
                )
            }

            // A null suggested method draws nothing, while the section heading above it can still
            // appear.
            suggestedPaymentMethod
                ?.also { ListItemFrom(it) }

            // This heading and the 8dp divider are drawn even when otherPaymentMethods is empty,
            // as the only-suggested preview shows.
            if (showSections) {
                Divider(color = colorResource(R.color.gray_15), thickness = 8.dp)
                Text(
                    modifier = Modifier.padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN),
                    text = stringResource(id = R.string.upc_other_payment_methods),
                    style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            // Each row is followed by an indented 1dp divider, the last one included. For example,
            // six items produce six dividers, and the sixth sits right above the add-card row.
            otherPaymentMethods.forEach { item ->
                ListItemFrom(item)
                Divider(
                    color = colorResource(R.color.gray_15),
                    thickness = 1.dp,
                    startIndent = 32.dp,
                    endIndent = 32.dp,
                )
            }

            // The add-new-card row is drawn unconditionally. With no methods and sections off, it
            // is the only visible content.
            Column {
                AddNewCard(onAddNewCard)
                Divider(color = colorResource(R.color.gray_20), thickness = 1.dp)
            }
        }
    }
}

/**
 * Copies holder fields one-to-one into PaymentMethodItem, so any change to which method is
 * highlighted must come from rebuilding the holders with new isSelected values.
 */
@Composable
private fun ListItemFrom(holder: PaymentMethodHolder) {
    PaymentMethodItem(
        iconResId = holder.iconResId,
        title = holder.title,
        subtitle = holder.subtitle,
        isSelected = holder.isSelected,
        onSelected = holder.onSelected,
    )
}

@Preview
@Composable
fun PaymentMethodsListPreview() {
    // The empty trailing lambda gives each preview row a no-op action.
    val suggestedPM =
        PaymentMethodHolder(
            R.drawable.visa,
            "1234",
            "Visa",
            true,
        ) {}

    val otherPMs =
        listOf(
            PaymentMethodHolder(R.drawable.master_card, "3456", "MasterCard", false) {},
            PaymentMethodHolder(R.drawable.american_express, "5678", "American Express", false) {},
            PaymentMethodHolder(R.drawable.ic_klarna, "Klarna", "Pay over time", false) {},
            PaymentMethodHolder(R.drawable.ic_affirm, "Affirm", "Book now, pay later", false) {},
            PaymentMethodHolder(R.drawable.ic_paypal, "PayPal", "Pay Now", false) {},
            PaymentMethodHolder(R.drawable.ic_google_pay, "Google Pay", null, false) {},
        )
    PaymentMethodsList(
        showSections = true,
        suggestedPaymentMethod = suggestedPM,
        otherPaymentMethods = otherPMs,
        onAddNewCard = {},
    )
}

@Preview
@Composable
fun PaymentMethodsListPreviewWithOnlySuggestedPM() {
    val suggestedPM =
        PaymentMethodHolder(
            R.drawable.visa,
            "1234",
            "Visa",
            true,
        ) {}

    // An empty list still renders the "other payment methods" heading, because showSections is
    // true.
    val otherPMs = emptyList<PaymentMethodHolder>()

    PaymentMethodsList(
        showSections = true,
        suggestedPaymentMethod = suggestedPM,
        otherPaymentMethods = otherPMs,
        onAddNewCard = {},
    )
}

@Preview
@Composable
fun PaymentMethodsListPreviewEmpty() {
    // With sections off and nothing to list, only the add-card row and its divider are drawn.
    PaymentMethodsList(
        showSections = false,
        suggestedPaymentMethod = null,
        otherPaymentMethods = emptyList(),
        onAddNewCard = {},
    )
}

@Composable
@Preview(showBackground = true)
private fun PaymentMethodsListWithInstallmentAwarenessPreview() {
    val suggestedPM =
        PaymentMethodHolder(
            R.drawable.visa,
            "1234",
            "Visa",
            true,
        ) {}

    val otherPMs =
        listOf(
            PaymentMethodHolder(R.drawable.master_card, "3456", "MasterCard", false) {},
            PaymentMethodHolder(R.drawable.american_express, "5678", "American Express", false) {},
            PaymentMethodHolder(R.drawable.ic_klarna, "Klarna", "Pay over time", false) {},
            PaymentMethodHolder(R.drawable.ic_affirm, "Affirm", "Book now, pay later", false) {},
            PaymentMethodHolder(R.drawable.ic_paypal, "PayPal", "Pay Now", false) {},
            PaymentMethodHolder(R.drawable.ic_google_pay, "Google Pay", null, false) {},
        )

    // Passing awareness data, here 3 installments of "USD $30" without interest, is the only
    // change needed to show the banner above the list.
    PaymentMethodsList(
        showSections = true,
        suggestedPaymentMethod = suggestedPM,
        otherPaymentMethods = otherPMs,
        onAddNewCard = {},
        installmentsAwareness =
            InstallmentsAwareness(
                quantity = 3,
                amount = "USD $30",
                interestType = InterestTypeResult.WithoutInterest,
            ),
    )
}
