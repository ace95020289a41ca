/*
 * Icon kinds for lodging benefits, made Parcelable by hand: each constant is written as its name
 * and read back through valueOf.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcel
import android.os.Parcelable

enum class LodgingBenefitIcon : Parcelable {
    CHECK,
    UNAVAILABLE,
    INFO,
    MONEY,
    UNKNOWN;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    class Creator : Parcelable.Creator<LodgingBenefitIcon> {
        /**
         * Throws when the stored name matches no constant, or when it is null.
         */
        override fun createFromParcel(parcel: Parcel): LodgingBenefitIcon = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<LodgingBenefitIcon?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LodgingBenefitIcon> = Creator()
    }
}
