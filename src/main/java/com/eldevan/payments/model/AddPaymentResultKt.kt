/*
 * Converts a create-payment-method response into an AddPaymentResult, copying card fields in
 * constructor order.
 */
@file:JvmName("AddPaymentResultKt")

package com.eldevan.payments.model

import com.eldevan.payments.api.model.CreatePaymentMethodResponse
import org.joda.time.DateTime

fun CreatePaymentMethodResponse.mapToAddPaymentResult(): AddPaymentResult {
    // createdAt is set to the current time at mapping, tag to an empty string and bin to null.
    return AddPaymentResult(
        paymentMethod.paymentMethodId.id,
        paymentMethod.numberDisplay,
        paymentMethod.cardType,
        paymentMethod.expiryMonth,
        paymentMethod.expiryYear,
        paymentMethod.issuerCountryCode,
        paymentMethod.postCode,
        paymentMethod.firstName,
        paymentMethod.lastName,
        DateTime(),
        "",
        paymentMethod.providerToken.token,
        null
    )
}
