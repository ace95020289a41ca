/*
 * Holds, as Gson-read Parcelable data, the pricing for one passenger type: that type, the number
 * of passengers, and two TripPricingAndOffer values under the keys "pricing" and "total".
 */
package com.eldevan.air.pricefreeze

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AppPassengerType
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class PassengerPricing(
        @SerializedName("passengerType") val passengerType: PassengerType,
        @SerializedName("quantity") val quantity: Int,
        @SerializedName("pricing") val pricing: TripPricingAndOffer,
        @SerializedName("total") val total: TripPricingAndOffer
): Parcelable {

    /**
     * Wraps AppPassengerType under the capitalised JSON key "AppPassengerType", which differs from
     * the property name.
     */
    @Parcelize
    data class PassengerType(
            @SerializedName("AppPassengerType") val appPassengerType: AppPassengerType
    ):Parcelable

}
