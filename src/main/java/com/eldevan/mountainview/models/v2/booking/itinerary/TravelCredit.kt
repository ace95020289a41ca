/*
 * Holds a travel credit read from JSON by Gson and made Parcelable to pass between Android
 * components. Credit and penalty each come as a string plus an Amount; only the credit pair is
 * non-null.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime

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
    @SerializedName(value = "rebookDeadline") val rebookDeadline: DateTime?,
    @SerializedName(value = "travelDeadline") val travelDeadline: DateTime?,
    @SerializedName(value = "status") val status: Status
) : Parcelable {
    /**
     * Unknown has no serialized name, unlike the three statuses mapped to exact JSON strings.
     */
    enum class Status : SafeEnum{
        @SerializedName("Available") Available,
        @SerializedName("Redeemed") Redeemed,
        @SerializedName("Expired") Expired,
        @SafeEnum.UnknownMember Unknown
    }


    /**
     * BigDecimal keeps amounts exact; currency stays a plain string.
     */
    @Parcelize
    data class Amount(
        @SerializedName("amount")
        val amount: BigDecimal,
        @SerializedName("currency")
        val currency: String
    ) : Parcelable
}
