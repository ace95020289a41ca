package com.eldevan.remote_ui.payment

import com.eldevan.payment.method.PaymentMethod
import com.eldevan.sso_views.SSOCoordinator

/**
 * The settings a payment flow is started with; they are read by the payment screen's view model.
 */
interface RemoteUIPaymentParametersProvider {
    /** Text shown above the methods; null shows no banner. */
    var bannerMessage: String?
    /** Id of the method selected when the screen opens; null selects none. */
    var selectedPaymentMethodId: String?
    /** Whether choosing a card asks for its CVV first. */
    var requireCvv: Boolean
    /** Where the flow was started from; passed on to add-payment and login. */
    var source: SSOCoordinator.Source
}

/** Receives each payment method created during the flow. */
interface OnPaymentCreatedProvided {
    var onPaymentAdded: (PaymentMethod) -> Unit
}

/** Receives the payment method chosen on the payment screen. */
interface OnPaymentSelectedProvider {
    var onPaymentSelected: (PaymentMethod) -> Unit
}

/** Receives the payment methods the user saw before closing the screen. */
interface OnPaymentsViewedProvider {
    var onPaymentViewed: (List<PaymentMethod>) -> Unit
}
