/*
 * Holds the texts, optional benefit list and optional terms link for a VIP offer, and writes them
 * to a Parcel that the Parcel constructor reads back. The benefit list is written inline as a
 * presence flag, a count and then each benefit's own fields, so the reading order here must match
 * writeToParcel exactly or every later field is misread.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class LodgingMoreVipData(
    val subtitle: String,
    val addVip: String,
    val title: String,
    val declineVip: String,
    val benefits: List<LodgingMoreVipBenefitData>?,
    val termsAndConditionsUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<LodgingMoreVipBenefitData>(size).apply {
                repeat(size) { add(LodgingMoreVipBenefitData.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subtitle)
        parcel.writeString(addVip)
        parcel.writeString(title)
        parcel.writeString(declineVip)
        // Presence flag, then the size and each entry without per-entry markers
        if (benefits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(benefits.size)
            for (benefit in benefits) {
                benefit.writeToParcel(parcel, flags)
            }
        }
        // Read last by the constructor, after all benefit entries.
        parcel.writeString(termsAndConditionsUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LodgingMoreVipData> {
        override fun createFromParcel(parcel: Parcel): LodgingMoreVipData {
            return LodgingMoreVipData(parcel)
        }

        override fun newArray(size: Int): Array<LodgingMoreVipData?> {
            return arrayOfNulls(size)
        }
    }
}
