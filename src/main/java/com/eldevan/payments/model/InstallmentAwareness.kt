/*
 * Maps the API awareness model to InstallmentsAwareness, passing quantity and amount through
 * unchanged and converting interestType.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.InstallmentsAwarenessApiModel

fun InstallmentsAwarenessApiModel.toBusinessModel(): InstallmentsAwareness =
    InstallmentsAwareness(quantity, amount, interestType.mapToInterestTypeResult())
