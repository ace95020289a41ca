/*
 * Carries a lodging's address, optional description, coordinates and location type between screens
 * as a Parcelable. Fields are written and read in one fixed order.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

data class LodgingLocationDetails(
    val address: String,
    val locationDescription: String?,
    val lat: Double,
    val lng: Double,
    val locationType: LodgingLocationType,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(address)
        out.writeString(locationDescription)
        out.writeDouble(lat)
        out.writeDouble(lng)
        // The enum is written by name, and createFromParcel restores it with valueOf, which throws
        // IllegalArgumentException for a name the enum lacks.
        out.writeString(locationType.name)
    }

    companion object CREATOR : Parcelable.Creator<LodgingLocationDetails> {
        override fun createFromParcel(parcel: Parcel): LodgingLocationDetails {
            return LodgingLocationDetails(
                address = parcel.readString()!!,
                locationDescription = parcel.readString(),
                lat = parcel.readDouble(),
                lng = parcel.readDouble(),
                locationType = LodgingLocationType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<LodgingLocationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
