/*
 * Models a travel credit that Gson reads from JSON and that Android components can pass to each
 * other as a Parcelable. Amount pairs an exact BigDecimal value with its currency string. Status
 * lists the credit states, and Unknown carries the SafeEnum.UnknownMember marker instead of a
 * serialized name.
 */
package com.eldevan.air.selfserve.api.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

/**
 * Gson fills fields by reflection, so the non-null types on credit, creditAmount and status are
 * not checked when JSON is parsed.
 */
@Parcelize
data class TravelCredit(
        @SerializedName("id")
        val id: String?,
        @SerializedName("credit")
        val credit: String,
        @SerializedName("creditAmount")
        val creditAmount: Amount,
        @SerializedName("penalty")
        val penalty: String?,
        @SerializedName("penaltyAmount")
        val penaltyAmount: Amount?,
        @SerializedName("rebookDeadline")
        val rebookDeadline: DateTime?,
        @SerializedName("travelDeadline")
        val travelDeadline: DateTime?,
        @SerializedName("status")
        val status: Status
) : Parcelable {

    /**
     * BigDecimal keeps decimal amounts exact, with no floating-point rounding.
     */
    @Parcelize
    data class Amount(
            @SerializedName("amount")
            val amount: BigDecimal,
            @SerializedName("currency")
            val currency: String
    ) : Parcelable

enum class Status : SafeEnum {
    @SerializedName("Available")
    Available,
    @SerializedName("Redeemed")
    Redeemed,
    @SerializedName("Expired")
    Expired,
    @SafeEnum.UnknownMember
    Unknown
}
}
