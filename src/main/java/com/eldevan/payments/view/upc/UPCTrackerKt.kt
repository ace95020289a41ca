/*
 * Turns payment methods into the strings that tracking events use. asTrackingString gives a
 * specific name and asTrackingType gives a broader category.
 */
@file:JvmName("UPCTrackerKt")

package com.eldevan.payments.view.upc

import com.eldevan.payment.method.tracking_name
import com.eldevan.payments.model.ApmType
import com.eldevan.payments.model.PaymentMethod

/**
 * A null method gives "none", so events with no selection still carry a value. Cards report their
 * brand's tracking_name.
 */
internal fun PaymentMethod?.asTrackingString(): String =
    when (this) {
        null -> "none"
        is PaymentMethod.CreditCard -> brand.tracking_name
        is PaymentMethod.Apm -> this.apmType.let { apm ->
            when (apm) {
                ApmType.KlarnaPayOverTime -> "klarnaPayOverTime"
                ApmType.Affirm -> "affirm"
                ApmType.PayPal -> "paypal"
                ApmType.Atome -> "atome"
            }
        }
    }

internal fun PaymentMethod.asTrackingType(): String =
    when (this) {
        is PaymentMethod.CreditCard -> "card"
        is PaymentMethod.Apm -> this.apmType.let { apm ->
            when (apm) {
                // Klarna, Affirm and Atome group as "bnpl", while PayPal alone is "apm".
                ApmType.KlarnaPayOverTime -> "bnpl"
                ApmType.Affirm -> "bnpl"
                ApmType.PayPal -> "apm"
                ApmType.Atome -> "bnpl"
            }
        }
    }
