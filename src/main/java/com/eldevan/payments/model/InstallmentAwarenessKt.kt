/*
 * Converts the API installments model to the business model, copying quantity and amount and
 * mapping interestType.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.InstallmentsAwarenessApiModel

fun InstallmentsAwarenessApiModel.toBusinessModel() = InstallmentsAwareness(
    quantity = quantity,
    amount = amount,
    interestType = interestType.mapToInterestTypeResult()
)
