/*
 * Builds the security-code entry screen by filling the slots of CvvScreen with a row describing
 * the chosen card, a title, a masked numeric text field and a swipe-to-pay button. Typed text is
 * kept in local state and also pushed up through updatedText. The keyboard Done action and the
 * swipe both hand the caller's currentText back, and both are gated by ctaActionEnabled.
 * PaymentMethodRow draws the card's brand icon, title and brand name.
 */
package com.eldevan.payments.view.upc.cvv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.payment.PaymentMethod.Brand
import com.eldevan.payment.compose.views.CvvScreen
import com.eldevan.payments.model.PaymentMethod
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.SwipeToPayButton

@Composable
fun CvvScreenWrapper(
        ctaClicked: (text: String) -> Unit,
        onCloseClick: () -> Unit,
        currentText: String,
        updatedText: (String) -> Unit,
        onDoneKeyboard: (String) -> Unit,
        selectedCreditCard: PaymentMethod.CreditCard,
        placeHolder: String,
        ctaActionEnabled: Boolean
) {

    // Starts empty each time this wrapper enters composition, so the field ignores any initial
    // currentText; it holds what the field shows, while the parent receives every change through
    // updatedText.
    val cvvText = remember { mutableStateOf("") }

    CvvScreen(
            paymentMethodRow = {
                PaymentMethodRow(creditCard = selectedCreditCard)
            },
            titleSubtitle = { Text("Enter your security code") },
            textField = {
                val onValueChange: (String) -> Unit = remember(updatedText, cvvText) {
                    { newText ->
                        cvvText.value = newText
                        // Local state is set before the caller is notified, so the field shows the
                        // typed value even if the caller does nothing with it.
                        updatedText(newText)
                    }
                }

                val onDone: KeyboardActionScope.() -> Unit = remember(ctaActionEnabled, onDoneKeyboard, currentText) {
                    {
                        // Done does nothing while the action is disabled. Because currentText is a
                        // remember key, the lambda is rebuilt on each change and submits the
                        // latest value the caller passed in, not cvvText.
                        if (ctaActionEnabled) {
                            onDoneKeyboard(currentText)
                        }
                    }
                }
                TextField(
                        value = cvvText.value,
                        onValueChange = onValueChange,
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Security code") },
                        placeholder = {
                            Text(placeHolder)
                        },
                        keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.NumberPassword,
                                imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(
                                onDone = onDone
                        )
                )
            },
            ctaButton = {
                Column(modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    val swipeText = stringResource(id = R.string.upc_swipe_to_pay)
                    // Keyed on currentText and ctaClicked, so a swipe submits the value from the
                    // most recent recomposition rather than one captured earlier.
                    val onClick = remember(ctaClicked, currentText) {
                        { ctaClicked(currentText) }
                    }
                    // Receives the same ctaActionEnabled flag that guards the Done key, so swipe
                    // and keyboard submission share one condition.
                    SwipeToPayButton(
                            text = swipeText,
                            onSwipe = onClick,
                            enabled = ctaActionEnabled
                    )
                    // Fills all height left in the full-height column, which keeps the button
                    // pinned at the top.
                    Spacer(Modifier.weight(1f))
                }
            },
            onCloseClick = onCloseClick
    )
}

@Composable
fun PaymentMethodRow(modifier: Modifier = Modifier, creditCard: PaymentMethod.CreditCard) {
    Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(NARROW_MARGIN),
            verticalAlignment = Alignment.Top
    ) {
        // The drawableRes extension on the brand is brought into scope by with(Brand). Unspecified
        // tint draws the drawable in its own colours, and the null description leaves the icon
        // unannounced by accessibility services.
        Icon(
                painter = painterResource(id = with(Brand) { creditCard.brand.drawableRes }),
                contentDescription = null,
                tint = Color.Unspecified
        )
        Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
                horizontalAlignment = Alignment.Start
        ) {
            // Three middle dots precede the title, so a title of 4242 is shown as ··· 4242.
            Text(
                    text = "\u00b7\u00b7\u00b7 ${creditCard.title}",
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                    text = creditCard.brand.name,
                    style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Light)
            )
        }
    }
}
