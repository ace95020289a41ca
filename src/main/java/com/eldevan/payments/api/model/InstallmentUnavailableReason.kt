/*
 * Enum of reasons installments are unavailable. Gson reads it from JSON by SerializedName, and it
 * is passed between Android components as a Parcelable.
 */
package com.eldevan.payments.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class InstallmentUnavailableReason: SafeEnum, Parcelable {
    @SerializedName("Country") Country,
    @SerializedName("HopperIsNotMor") HopperIsNotMor,
    /**
     * Unknown has no SerializedName and is marked as the SafeEnum unknown member.
     */
    @SafeEnum.UnknownMember Unknown;

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the constant's name; createFromParcel reverses this with valueOf, which
        // throws if no constant matches.
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<InstallmentUnavailableReason> {
        override fun createFromParcel(parcel: Parcel) = InstallmentUnavailableReason.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<InstallmentUnavailableReason>(size)
    }

    companion object {
        /**
         * Android finds a Parcelable's creator through this static CREATOR field, which JvmField
         * exposes.
         */
        @JvmField val CREATOR: Parcelable.Creator<InstallmentUnavailableReason> = Creator()
    }
}
