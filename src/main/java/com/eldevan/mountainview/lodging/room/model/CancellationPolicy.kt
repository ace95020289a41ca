package com.eldevan.mountainview.lodging.room.model

import com.google.gson.JsonElement

/**
 * A room product's cancellation terms, converted from AppCancellationPolicy. Only the two refund
 * strings may be null.
 */
data class CancellationPolicy(
    val refundableType: RefundableType,
    val refundable: Boolean,
    val primaryText: String,
    val secondaryText: String,
    val shortDescription: String,
    val title: String,
    val perNightRefund: String?,
    val taxExclusiveRefund: String?
) {

    sealed class RefundableType {
        object Refundable : RefundableType()

        object NonRefundable : RefundableType()

        /** Cancel for any reason; the coverage percentage is kept as text. */
        data class CFAR(
            val coveragePercentage: String,
            val description: String
        ) : RefundableType()

        /** A refundable type this client does not know, with its raw JSON. */
        data class Unknown(val value: JsonElement) : RefundableType()
    }
}
