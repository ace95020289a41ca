/*
 * Holds one installment option for parcelling: display amounts, count, tracking JSON and interest
 * details; accessors map null amounts to empty strings and resolve the interest type.
 */
package com.eldevan.payments.api.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>()
data class Installment constructor(
    val id: String,
    val formattedTotalAmount: String?,
    val formattedAmount: String?,
    val installments: Int,
    var knownInterest: Boolean = false,
    val trackingProperties: JsonElement?,
    var interestType: InterestType?
) : Parcelable {

    fun formattedAmount(): String = formattedAmount ?: ""

    fun formattedTotalAmount(): String = formattedTotalAmount ?: ""

    fun monthlyInterestType(): InterestType {
        val defaultInterestType = if (knownInterest) {
            InterestType.WithKnownInterest
        } else {
            InterestType.WithUnknownInterest
        }
        // A set interestType wins; null with knownInterest true gives WithKnownInterest.
        return interestType ?: defaultInterestType
    }
}
