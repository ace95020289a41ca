package com.eldevan.mountainview.payment.method

import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.payment.method.PaymentMethod.Brand
import com.eldevan.payment.method.PaymentMethod.Id
import org.joda.time.DateTime
import org.joda.time.YearMonth

/**
 * Converts a saved card from the payments list to the payment manager's model. The brand has the
 * same name as the card type; id, expiry month and year must be set. Missing texts become empty,
 * and a missing creation time becomes the epoch.
 */
fun PaymentMethod.toManagerModel(): com.eldevan.payment.method.PaymentMethod =
    com.eldevan.payment.method.PaymentMethod(
        id = Id(checkNotNull(id) { "Missing payment method id" }),
        last4digits = getPartialNumber().takeLast(4),
        brand = Brand.valueOf(getType().name),
        expirationDate = YearMonth(checkNotNull(year) { "Missing expiration year" }, checkNotNull(month) { "Missing expiration month" }),
        countryCode = country.orEmpty(),
        zipCode = zip.orEmpty(),
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        createdAt = createdAt ?: DateTime(0),
        token = token.orEmpty(),
    )
