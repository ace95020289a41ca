/*
 * Compose UI for choosing an installment plan for a credit-card payment. InstallmentScreen stacks
 * a top bar with a close button and a title, a summary with the amount to pay and the card, and a
 * scrolling list of installment rows. No selection state is kept here: the caller passes
 * currentSelection and receives picks through onSelected, so the screen changes only when the
 * caller recomposes it with a new selection. When currentSelection is null, both the summary and
 * the list fall back to the first installment, so that option looks chosen until the user picks
 * another.
 */
package com.eldevan.payments.view.upc.installments

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.payment.PaymentMethod.Brand
import com.eldevan.payments.model.InstallmentBody
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.ChooseButton
import com.eldevan.payments.view.upc.components.Divider

@Composable
fun InstallmentScreen(
    installments: List<InstallmentResult>,
    selectedCreditCard: PaymentMethod.CreditCard,
    currentSelection: InstallmentResult?,
    onSelected: (InstallmentResult) -> Unit,
    @StringRes title: Int,
    onClose: () -> Unit,
) {
    Column {
        InstallmentScreenTopBar(onClose = onClose, title = title)
        Column(
            modifier = Modifier.padding(
                start = SMALL_MARGIN,
                top = SMALL_MARGIN,
                end = SMALL_MARGIN,
                bottom = TINY_MARGIN,
            ),
        ) {
            // The first installment is passed along so the summary can show an amount before the
            // user has chosen anything.
            PaymentInformation(
                currentSelection,
                selectedCreditCard,
                installments.firstOrNull(),
            )

            // Rows are composed lazily as they scroll into view; no item key is given, so items
            // are tracked by their position in the list.
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(installments) { installment ->
                    InstallmentRow(
                        installment = installment,
                        onSelected = onSelected,
                        // Without a selection the first installment is shown as selected
                        currentSelection = currentSelection
                            ?: installments.firstOrNull()
                    )
                    // A divider follows every row, the last one included.
                    Divider(color = GRAY_30, thickness = 1.dp)
                }
            }
        }
    }
}

@Composable
fun InstallmentScreenTopBar(onClose: () -> Unit, @StringRes title: Int) {
    Column {
        Box(contentAlignment = Alignment.CenterStart) {
            IconButton(onClick = onClose) {
                Icon(imageVector = Icons.Default.Close, contentDescription = "")
            }
            // The row fills the Box width and centres its text, so the title is centred on the
            // whole bar while the close button overlaps it at the start edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = title),
                    style = TextStyles.body2Bold
                )
            }
        }
        Divider(color = GRAY_30, thickness = 1.dp)
    }
}

/**
 * Returns the same string that SelectedInstallments draws, with the installment count and then
 * formattedAmount as the format arguments, so both stay in step with one resource.
 */
@Composable
fun InstallmentResult.monthlyPayments(): String =
    stringResource(id = R.string.upc_installments_title, installments, formattedAmount)

/**
 * Draws the count-and-amount line as gray semibold text through BoldText.
 */
@Composable
fun InstallmentResult.SelectedInstallments(
    style: TextStyle = TextStyles.body2.copy(fontWeight = FontWeight.SemiBold)
) {
    BoldText(
        text = stringResource(
            R.string.upc_installments_title,
            installments, formattedAmount,
        ),
        style = style,
    )
}

/**
 * The colour is always GRAY_80, but the weight comes only from style, so a caller passing a style
 * without a heavier weight gets regular-weight text.
 */
@Composable
fun BoldText(
    text: String,
    style: TextStyle = TextStyles.body2.copy(fontWeight = FontWeight.SemiBold)
) {
    Text(
        text = text,
        color = GRAY_80,
        style = style,
    )
}

/**
 * A row counts as selected when its id equals the current selection's id, so an equal id on a
 * different object still marks it, and a null selection marks no row. Tapping a row calls
 * onSelected with that row's installment even when it is already selected.
 */
@Composable
fun InstallmentRow(
    modifier: Modifier = Modifier,
    installment: InstallmentResult,
    onSelected: (InstallmentResult) -> Unit,
    currentSelection: InstallmentResult?,
    useRadioButton: Boolean = false,
) {
    Row(
        modifier = modifier.padding(vertical = SMALL_MARGIN),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            installment.SelectedInstallments()
            installment.InterestTypeText()
        }
        // The weighted spacer takes the free width and pushes the radio or choose button to the
        // end of the row.
        Spacer(modifier = Modifier.weight(1f))
        if (useRadioButton) {
            RadioButton(
                selected = currentSelection?.id == installment.id,
                onClick = {
                    onSelected(installment)
                }
            )
        } else {
            ChooseButton(
                isSelected = currentSelection?.id == installment.id,
                onSelected = {
                    onSelected(installment)
                }
            )
        }
    }
}

@Composable
fun InstallmentResult.InterestTypeText() {
    // Both whens are expressions with no else branch, so they must cover every InstallmentBody
    // value, and a new value has to be given both a string and a colour before this compiles.
    val text = stringResource(
        id = when (body) {
            InstallmentBody.FreeInstallment ->
                R.string.upc_installment_without_interest_singular
            InstallmentBody.FreeInstallments ->
                R.string.upc_installment_without_interest
            InstallmentBody.NoInterestFee ->
                R.string.upc_installment_no_interest
            InstallmentBody.PlusBankingInterestFee ->
                R.string.upc_installment_with_unknown_interest
        }
    )
    Text(
        text = text,
        color = when (body) {
            // Only the banking-interest case is gray; the three interest-free cases are green.
            InstallmentBody.PlusBankingInterestFee -> GRAY_60
            InstallmentBody.FreeInstallment,
            InstallmentBody.FreeInstallments,
            InstallmentBody.NoInterestFee -> GREEN_50
        },
        style = TextStyles.body2.copy(fontWeight = FontWeight.Normal)
    )
}

/**
 * Puts the pay label and the monthly-payment text side by side with the same style, top-aligned
 * and MINI_MARGIN apart.
 */
@Composable
fun InstallmentResult.PayNowText(
    textStyle: TextStyle = TextStyles.subheading2.copy(fontWeight = FontWeight.SemiBold),
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.upc_installment_pay),
            color = GRAY_80,
            style = textStyle,
        )

        Text(
            text = monthlyPayments(),
            color = GRAY_80,
            style = textStyle,
        )
    }
}

@Composable
fun PaymentInformation(
    currentSelection: InstallmentResult?,
    selectedCreditCard: PaymentMethod.CreditCard,
    firstInstallment: InstallmentResult?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SMALL_MARGIN),
    ) {
        (currentSelection ?: firstInstallment)?.let { selected ->
            selected.PayNowText()
        }

        InstallmentScreenCreditCardRow(selectedCreditCard)
    }
}

@Composable
fun InstallmentScreenCreditCardRow(
    selectedCreditCard: PaymentMethod.CreditCard,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(MINI_MARGIN),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Color.Unspecified leaves the brand drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(with(Brand) { selectedCreditCard.brand.drawableRes }),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(20.dp),
        )

        // A null card title shows as empty text, and the brand's name still follows.
        Text(
            text = selectedCreditCard.title.orEmpty(),
            fontWeight = FontWeight.W400,
        )

        Text(
            text = selectedCreditCard.brand.name,
            fontWeight = FontWeight.W400,
        )
    }
}
