package com.eldevan.payments.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * The result for an installment option.
 */
@Parcelize
data class InstallmentResult(
        val id: String,
        val formattedTotalAmount: String,
        val formattedAmount: String,
        val installments: Int,
        var knownInterest: Boolean = false,
        val body: InstallmentBody,
        @TypeParceler<JsonElement?, JsonElementParceler>()
        val trackingProperties: JsonElement?,
        var interestType: InterestTypeResult?
) : Parcelable
