package com.eldevan.remote_ui.payment

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.methods.PaymentMethodItem

/**
 * Represents the current state of the payment method selection UI.
 *
 * @property items The list of payment methods to display.
 * @property selectedItemId The ID of the currently selected payment method.
 * @property onChooseAddPayment Callback for when the user chooses to add a new payment method.
 * @property onSelectPaymentMethod Callback for when a payment method is selected.
 * @property cta The configuration for the call-to-action button.
 * @property extraInfo Additional informational text to display.
 * @property navTitle The title for the navigation bar.
 * @property onBackPressed Callback for when the back button is pressed.
 * @property shouldShowRBIHint Whether the RBI hint is shown.
 * @property onRBIHintClick Callback for when the RBI hint is clicked.
 */
data class State(
    val items: List<PaymentMethodItem>,
    val selectedItemId: PaymentMethod.Id?,
    val onChooseAddPayment: (() -> Unit)?,
    val onSelectPaymentMethod: (PaymentMethod.Id) -> Unit,
    val cta: Cta?,
    val extraInfo: TextState?,
    val navTitle: TextState,
    val onBackPressed: () -> Unit,
    val shouldShowRBIHint : Boolean,
    val onRBIHintClick:()->Unit
)
