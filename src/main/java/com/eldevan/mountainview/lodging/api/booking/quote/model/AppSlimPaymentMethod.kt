/*
 * Gson model of a saved payment method that can also be passed between Android components as a
 * Parcelable. writeToParcel writes the five strings in declaration order, and CREATOR reads them
 * back in that same order. The two lists must change together, or the fields will be read into the
 * wrong properties.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppSlimPaymentMethod(
    @SerializedName("paymentId") val paymentId: String,
    @SerializedName("numberDisplay") val numberDisplay: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("SlimPayment") val slimPayment: String,
    @SerializedName("cardType") val cardType: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(paymentId)
        writeString(numberDisplay)
        writeString(createdAt)
        writeString(slimPayment)
        writeString(cardType)
    }

    companion object CREATOR : Parcelable.Creator<AppSlimPaymentMethod> {
        /**
         * Each readString result is force-unwrapped, so a null in any slot throws instead of
         * producing an object.
         */
        override fun createFromParcel(parcel: Parcel): AppSlimPaymentMethod = parcel.run {
            AppSlimPaymentMethod(
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        /**
         * Every slot in the new array starts out null.
         */
        override fun newArray(size: Int): Array<AppSlimPaymentMethod?> = arrayOfNulls(size)
    }
}
