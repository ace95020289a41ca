/*
 * Builds a payment section as a vertical stack, from top to bottom: a divider, a caller-supplied
 * banner, the amount or installment line, the charge amount, caller-supplied product info, an
 * optional disclaimer, optional swipe content, a call-to-action button chosen by the CtaButton
 * subtype, and a PaymentsAreSecure footer. SwipeToPaySection is the entry point and calls PayNow
 * and ChooseInstallment under one shared condition so the two always agree. DefaultProductInfo is
 * one composable a caller can place in the productInfo slot. No state is held here; every value
 * and callback comes in through parameters and is passed straight through.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.payments.PaymentsAreSecure
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.payments.model.ApmType
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.ChooseInstallmentButton
import com.eldevan.payments.view.upc.PosAmount
import com.eldevan.payments.view.upc.installments.monthlyPayments
import com.eldevan.payments.view.upc.model.CtaButton
import com.eldevan.payments.view.upc.model.DisclaimerHolder
import com.eldevan.payments.view.upc.model.ProductInfo
import com.eldevan.payments.view.upc.model.SwipeToPayContent

/**
 * Draws a text button whose label comes from button.textResId, in BLUE_50 semibold body1; tapping
 * it calls button.onOpenInstallments.
 */
@Composable
fun ChooseInstallment(modifier: Modifier = Modifier, button: ChooseInstallmentButton) {
    TextButton(
        onClick = button.onOpenInstallments,
        modifier = modifier,
        content = {
            Text(
                text = stringResource(button.textResId),
                color = BLUE_50,
                style = TextStyles.body1.copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        },
    )
}

/**
 * Lays out an optional two-line info column on the left and a view-details button on the right;
 * onViewDetails runs when that button is tapped. When info is null, only the spacer and the button
 * are drawn.
 */
@Composable
fun DefaultProductInfo(info: ProductInfo? = null, modifier: Modifier, onViewDetails: () -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (info != null) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = info.primaryText,
                    color = GRAY_80,
                    style = TextStyles.body2Bold,
                )
                Text(
                    text = info.secondaryText,
                    color = GRAY_70,
                    style = TextStyles.caption1
                )

            }
        }

        // The weighted spacer takes all remaining width, so the view-details button stays at the
        // right edge even when the info column is absent.
        Spacer(modifier = Modifier.weight(1f))

        TextButton(
            onClick = onViewDetails,
            content = { Text(text = stringResource(id = R.string.upc_view_details)) },
        )
    }
}

/**
 * Chooses among four layouts. If showInstallmentSheetButton is true, it shows two lines: the
 * upc_installment_pay label, then either monthlyPayments() or upc_one_installment formatted with
 * payNow. If the flag is false and an installment is selected, it shows the label and
 * monthlyPayments() side by side in a Row. If the flag is false and nothing is selected, it shows
 * a single upc_pay_now line formatted with payNow.
 */
@Composable
fun PayNow(
    modifier: Modifier = Modifier,
    payNow: String,
    selectedInstallment: InstallmentResult?,
    color: Color = colorResource(id = R.color.gray_80),
    style: TextStyle = TextStyles.subheading2.copy(
        fontWeight = FontWeight.SemiBold
    ),
    showInstallmentSheetButton: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (showInstallmentSheetButton) {
            Text(
                text = stringResource(id = R.string.upc_installment_pay),
                color = color,
                style = style
            )

            // When selectedInstallment is null, the safe call yields null and the elvis operator
            // falls back to the single-installment text built from payNow.
            Text(
                text = selectedInstallment?.monthlyPayments()
                    ?: stringResource(id = R.string.upc_one_installment, payNow),
                color = color,
                style = style
            )
        } else {
            if (selectedInstallment != null) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = stringResource(id = R.string.upc_installment_pay) + " ",
                        color = color,
                        style = style
                    )
                    Text(
                        text = selectedInstallment.monthlyPayments(),
                        color = color,
                        style = style
                    )
                }

            } else {
                Text(
                    text = stringResource(id = R.string.upc_pay_now, payNow),
                    color = color,
                    style = style
                )
            }
        }
    }

}

/**
 * Composes the whole section in a start-aligned Column. productInfo and bottomBanner are slots
 * that receive a Modifier from this function, so the caller decides what they draw.
 */
@Composable
fun SwipeToPaySection(
    modifier: Modifier = Modifier,
    payNow: String,
    posAmount: PosAmount,
    ctaButton: CtaButton,
    showInstallmentSheetButton: Boolean = false,
    selectedInstallment: InstallmentResult? = null,
    choseInstallmentButton: ChooseInstallmentButton? = null,
    disclaimerHolder: DisclaimerHolder = DisclaimerHolder.None,
    swipeToPayContent: SwipeToPayContent? = null,
    productInfo: @Composable (Modifier) -> Unit,
    bottomBanner: @Composable (Modifier) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Divider(
            color = colorResource(R.color.gray_30)
        )

        // The banner slot is given full width and its own content height, and it is drawn directly
        // under the divider.
        bottomBanner(Modifier.fillMaxWidth().wrapContentHeight())

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // PayNow receives the combined condition rather than the raw flag. This means its
            // two-line installment layout appears only when the ChooseInstallment button below is
            // actually drawn. If showInstallmentSheetButton were true but choseInstallmentButton
            // were null, PayNow would fall back to its single-row layout.
            PayNow(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp),
                payNow = payNow,
                selectedInstallment = selectedInstallment,
                showInstallmentSheetButton = showInstallmentSheetButton && choseInstallmentButton != null
            )

            // The spacer pushes ChooseInstallment to the end of the row, opposite the amount text.
            Spacer(modifier = Modifier.weight(1f))

            if (showInstallmentSheetButton && choseInstallmentButton != null) {
                ChooseInstallment(button = choseInstallmentButton)
            }
        }

        // The charge line appears only when posAmount.isVisible is true, with amountFormatted
        // inserted into upc_you_will_be_charged.
        if (posAmount.isVisible) {
            Text(
                text = stringResource(
                    id = R.string.upc_you_will_be_charged,
                    posAmount.amountFormatted
                ),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 8.dp,
                    bottom = 8.dp
                ),
                color = colorResource(id = R.color.gray_60),
                style = TextStyles.caption1
            )
        }

        // The slot gets a bare Modifier, so any padding and width come from the slot's own
        // content.
        productInfo(Modifier)

        // The clickable modifier makes the whole disclaimer block call disclaimerHolder.onClick,
        // and onLinkClicked is null. The swipe content below is the reverse: only link taps call
        // its onClick.
        if (disclaimerHolder.isVisible) {
            HopperXmlText(
                text = disclaimerHolder.text,
                colorMode = ColorMode.ArgbAndroid,
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                    .clickable(onClick = disclaimerHolder.onClick),
                color = colorResource(id = R.color.gray_60),
                style = TextStyles.body1,
                onLinkClicked = null
            )
        }
        // Drawn only when content is supplied. The text is centred horizontally and its lines are
        // centre-aligned through TextAlign.Center.
        if (swipeToPayContent != null) {
            HopperXmlText(
                text = swipeToPayContent.text,
                colorMode = ColorMode.ArgbAndroid,
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(id = R.color.gray_60),
                style = TextStyles.caption1.copy(
                    textAlign = TextAlign.Center
                ),
                onLinkClicked = { swipeToPayContent.onClick() }
            )
        }
        // Picks the call-to-action by CtaButton subtype. Only SwipeToPay and Cvv pass their
        // isEnabled value. The Apm buttons are always passed enabled = true, and AddCard receives
        // no enabled argument. Any other subtype draws no button.
        when (ctaButton) {
            is CtaButton.SwipeToPay -> {
                SwipeToPayButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = ctaButton.textResId),
                    onSwipe = ctaButton.onClick,
                    enabled = ctaButton.isEnabled
                )
            }

            is CtaButton.Apm -> {
                // Four ApmType values each map to their own button, all wired to
                // ctaButton.onClick. Any other ApmType falls to else and draws no call-to-action.
                when (ctaButton.apmType) {
                    ApmType.KlarnaPayOverTime -> {
                        KlarnaPayOverTimeButton(
                            modifier = Modifier.padding(16.dp),
                            enabled = true,
                            onClick = ctaButton.onClick
                        )
                    }

                    ApmType.Affirm -> {
                        AffirmButton(
                            modifier = Modifier.padding(16.dp),
                            enabled = true,
                            onClick = ctaButton.onClick
                        )
                    }

                    ApmType.PayPal -> {
                        PayPalButton(
                            modifier = Modifier.padding(16.dp),
                            onClick = ctaButton.onClick,
                            enabled = true,
                        )
                    }

                    ApmType.Atome -> {
                        AtomeButton(
                            modifier = Modifier.padding(16.dp),
                            enabled = true,
                            onClick = ctaButton.onClick
                        )
                    }

                    else -> Unit
                }
            }

            is CtaButton.Cvv -> {
                CvvButton(
                    modifier = Modifier.padding(16.dp),
                    text = stringResource(id = ctaButton.textResId),
                    onClick = ctaButton.onClick,
                    enabled = ctaButton.isEnabled
                )
            }

            is CtaButton.AddCard -> {
                AddCardButton(
                    modifier = Modifier.padding(16.dp),
                    onClick = ctaButton.onClick
                )
            }

            else -> Unit
        }
        // The footer is drawn in every case as the last child, centred, with 16dp on each side and
        // at the bottom.
        PaymentsAreSecure(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .align(Alignment.CenterHorizontally)
        )
    }
}
