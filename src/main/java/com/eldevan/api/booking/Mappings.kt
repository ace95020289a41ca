/*
 * Converts booking payment types between the domain model and the app-facing API model. Slim
 * payment methods map field for field in both directions. Unified payments map only from the API
 * form to the domain form: cards keep their fields, alternative payment methods are narrowed to
 * four known kinds, and the unknown variant maps to the domain's unknown object.
 */
package com.eldevan.api.booking

import com.eldevan.mountainview.model.booking.SlimPaymentMethod
import com.eldevan.mountainview.model.booking.UnifiedSlimPayment

internal fun SlimPaymentMethod.toApiModel(): AppSlimPaymentMethod =
    AppSlimPaymentMethod(
        paymentId = paymentId,
        numberDisplay = numberDisplay,
        createdAt = createdAt,
        slimPayment = slimPayment,
        cardType = cardType
    )

/**
 * Copies the same five fields that toApiModel copies, so converting there and back keeps every
 * field value.
 */
internal fun AppSlimPaymentMethod.toDomainModel(): SlimPaymentMethod =
    SlimPaymentMethod(
        paymentId = paymentId,
        numberDisplay = numberDisplay,
        createdAt = createdAt,
        slimPayment = slimPayment,
        cardType = cardType
    )

internal fun AppUnifiedSlimPayment.toDomainModel(): UnifiedSlimPayment =
    when (this) {
        is AppUnifiedSlimPayment.SlimCreditCard -> UnifiedSlimPayment.SlimCreditCard(
            paymentId = paymentId,
            numberDisplay = numberDisplay,
            createdAt = createdAt,
            cardType = cardType
        )
        is AppUnifiedSlimPayment.SlimApm -> UnifiedSlimPayment.SlimApm(
            when (paymentMethodType) {
                // Only these four types carry over; any other API type, including unrecognised
                // ones, becomes null rather than failing, so the domain SlimApm can hold no type.
                AppUnifiedSlimPayment.SlimApm.PaymentMethodType.KlarnaPayOverTime ->
                    UnifiedSlimPayment.SlimApm.PaymentMethodType.KlarnaPayOverTime
                AppUnifiedSlimPayment.SlimApm.PaymentMethodType.Affirm ->
                    UnifiedSlimPayment.SlimApm.PaymentMethodType.Affirm
                AppUnifiedSlimPayment.SlimApm.PaymentMethodType.PayPal ->
                    UnifiedSlimPayment.SlimApm.PaymentMethodType.PayPal
                AppUnifiedSlimPayment.SlimApm.PaymentMethodType.Atome ->
                    UnifiedSlimPayment.SlimApm.PaymentMethodType.Atome
                else -> null
            }
        )
        is AppUnifiedSlimPayment.Unknown -> UnifiedSlimPayment.Unknown
    }
