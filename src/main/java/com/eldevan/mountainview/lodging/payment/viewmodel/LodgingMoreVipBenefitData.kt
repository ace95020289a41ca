/*
 * Carries one VIP benefit (icon, text and optional description) through Android Parcels, writing
 * the fields in a fixed order that the Parcel constructor reads back in that same order.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.lodging.booking.quote.LodgingBenefitIcon

data class LodgingMoreVipBenefitData(
    val iconType: LodgingBenefitIcon,
    val text: String,
    val description: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; a null icon or text fails with a
     * NullPointerException, while a null description is kept as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<LodgingBenefitIcon>(LodgingMoreVipBenefitData::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(iconType, flags)
        parcel.writeString(text)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LodgingMoreVipBenefitData> {
        override fun createFromParcel(parcel: Parcel): LodgingMoreVipBenefitData {
            return LodgingMoreVipBenefitData(parcel)
        }

        override fun newArray(size: Int): Array<LodgingMoreVipBenefitData?> {
            return arrayOfNulls(size)
        }
    }
}
