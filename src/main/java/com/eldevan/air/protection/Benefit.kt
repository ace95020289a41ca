/*
 * Pairs a benefit's text with an Icon and parcels both fields by hand. The icon is written as a
 * nested Parcelable, and the reader restores it in the same order as it was written.
 */
package com.eldevan.air.protection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

data class Benefit(
    @SerializedName("text")
    val text: String,
    @SerializedName("icon")
    val icon: Icon,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeParcelable(icon, flags)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Benefit> {
        override fun createFromParcel(parcel: Parcel) = Benefit(
            parcel.readString()!!,
            parcel.readParcelable(Benefit::class.java.classLoader)!!
        )

        override fun newArray(size: Int): Array<Benefit?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Benefit> = Creator()
    }
}
