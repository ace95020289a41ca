package com.eldevan.remote_ui.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.sso_views.SSOCoordinator

/**
 * One-off events of the payment screen; the screen hands each to the RemoteUIPaymentCoordinator.
 */
sealed class Effect {
    data class OnAddPayment(val source: SSOCoordinator.Source) : Effect()
    data class OnEditPayment(val paymentMethod: PaymentMethod) : Effect()
    data class OnRequireLogin(val source: SSOCoordinator.Source) : Effect()
    /** The continue button; [requireCvv] asks for the card's CVV before it is used. */
    data class OnConfirmPayment(val paymentMethod: PaymentMethod?, val requireCvv: Boolean) : Effect()
    /** The CVV of [paymentMethod] must be entered again before it is used. */
    data class OnCvvRecaching(val paymentMethod: PaymentMethod?) : Effect()
    /** Back was pressed; [paymentMethods] are the methods the user has seen. */
    data class OnBackPressed(val paymentMethods: List<PaymentMethod>) : Effect()
    object OnRBIHintClicked : Effect()
}
