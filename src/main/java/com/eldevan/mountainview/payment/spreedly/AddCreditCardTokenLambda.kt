/*
 * Maps a response from adding a payment method to that method's token.
 */
package com.eldevan.mountainview.payment.spreedly

object AddCreditCardTokenLambda : Function1<AddPaymentMethodResponse, String> {
    override fun invoke(response: AddPaymentMethodResponse) =
        response.transaction.paymentMethod.token
}
