/*
 * Builds a CVV entry screen in Compose. CvvScreen lays out caller-supplied slots in a vertically
 * scrolling column under a close button. CvvScreenWrapper fills those slots from a CvvScreenConfig
 * and from caller state. The text value is hoisted: the field shows currentTextField and passes
 * accepted edits to updatedTextField, so the caller must feed the new value back for typing to
 * appear. Both the keyboard Done action and the CTA button read the current text and hand it to
 * their callbacks.
 */
package com.eldevan.payment.compose.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.button.HopperCtaLoading
import com.eldevan.compose.views.button.HopperCtaState
import com.eldevan.compose.views.text.TitleSubtitle

/**
 * Places slots top to bottom: close button, payment method row, divider, title and subtitle, text
 * field, then the CTA button, with spacers between them; the outer column scrolls, so tall content
 * on small screens stays reachable.
 */
@Composable
fun CvvScreen(
    modifier: Modifier = Modifier,
    paymentMethodRow: @Composable () -> Unit,
    titleSubtitle: @Composable () -> Unit,
    textField: @Composable () -> Unit,
    ctaButton: @Composable () -> Unit,
    onCloseClick: () -> Unit,
    ctaPadding: Dp = 16.dp,
    horizontalPadding: Dp = 16.dp,
    bottomSafeSpace: Dp = 16.dp,
    topSafeSpace: Dp = 16.dp
) {

    Column(
        modifier = modifier
            .padding(horizontal = ctaPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(topSafeSpace))
        IconButton(onClick = onCloseClick) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
        // The inner column reuses the caller's modifier, not a fresh Modifier, and adds
        // horizontalPadding inside the outer ctaPadding. With the defaults, the inner content is
        // inset 32dp from the outer edges, while ctaButton is inset only 16dp.
        Column(
            modifier = modifier
                .padding(horizontal = horizontalPadding),
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            horizontalAlignment = Alignment.Start
        ) {

            // spacedBy also inserts TINY_MARGIN after this spacer, so the payment row sits two
            // TINY_MARGINs below the close button.
            Spacer(modifier = Modifier.height(TINY_MARGIN))

            paymentMethodRow()

            Divider(
                color = Color.LightGray,
                thickness = STROKE_THICK
            )

            titleSubtitle()

            textField()

            // bottomSafeSpace is applied twice, here above the CTA and again below it.
            Spacer(modifier = Modifier.height(bottomSafeSpace))

        }

        ctaButton()

        Spacer(modifier = Modifier.height(bottomSafeSpace))

    }
}

/**
 * Connects config and hoisted state to CvvScreen's slots; it holds no state of its own.
 */
@Composable
fun CvvScreenWrapper(
    cvvScreenConfig: CvvScreenConfig,
    ctaClicked: (String) -> Unit,
    onCloseClick: () -> Unit,
    currentTextField: TextFieldValue,
    updatedTextField: (TextFieldValue) -> Unit,
    onDoneKeyboard: (String) -> Unit,
    hopperCtaState: HopperCtaState,
    ctaActionEnabled: Boolean
) {
    CvvScreen(
        paymentMethodRow = {
            PaymentMethodRow(
                paymentMethod = cvvScreenConfig.paymentMethod
            )
        },
        titleSubtitle = {
            TitleSubtitle(
                title = cvvScreenConfig.title,
                subtitle = cvvScreenConfig.subtitle
            )
        },
        textField = {

            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = currentTextField,
                onValueChange = remember(updatedTextField) {
                    { value: TextFieldValue ->
                        // A CVV has at most 4 digits
                        if (value.annotatedString.text.length <= 4 && value.annotatedString.text.all { it in '0'..'9' }) {
                            // Only edits of at most four characters, all ASCII digits, are
                            // forwarded. "12a" and "12345" are dropped, so the field keeps showing
                            // currentTextField, while an empty string passes because all() is true
                            // on empty text. The lambda is remembered per updatedTextField, so a
                            // new callback rebuilds it.
                            updatedTextField.invoke(value)
                        }
                    }
                },
                label = { CvvScreenTextFieldText(cvvScreenConfig = cvvScreenConfig) },
                placeholder = { CvvScreenTextFieldPlaceholder(cvvScreenConfig = cvvScreenConfig) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = remember<KeyboardActionScope.() -> Unit>(ctaActionEnabled, onDoneKeyboard, currentTextField) {
                        {
                            // When ctaActionEnabled is false, Done does nothing. currentTextField
                            // is a remember key so the lambda never submits stale text.
                            if (ctaActionEnabled) {
                                onDoneKeyboard(currentTextField.annotatedString.text)
                            }
                        }
                    }),
            )
        },
        ctaButton = {
            HopperCtaLoading(
                Modifier,
                ctaActionEnabled,
                hopperCtaState,
                remember<(HopperCtaState) -> Unit>(ctaClicked, currentTextField) {
                    {
                        // The HopperCtaState argument is ignored; the click submits the current
                        // field text, rebuilt whenever ctaClicked or currentTextField changes.
                        ctaClicked.invoke(currentTextField.annotatedString.text)
                    }
                },
                ctaActionEnabled,
                ctaText = cvvScreenConfig.ctaText
            )
        },
        onCloseClick = onCloseClick
    )
}
