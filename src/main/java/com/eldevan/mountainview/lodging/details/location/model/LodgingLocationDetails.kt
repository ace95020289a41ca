/*
 * Carries a lodging's address, neighborhood, optional description, coordinates and location type
 * between Android components by implementing Parcelable by hand. The secondary constructor copies
 * the same six fields from a LodgingLocation. writeToParcel and CREATOR must keep the same field
 * order.
 */
package com.eldevan.mountainview.lodging.details.location.model

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocationType

class LodgingLocationDetails(
    val address: String,
    val neighborhood: String,
    val locationDescription: String?,
    val lat: Double,
    val lng: Double,
    val locationType: LodgingLocationType
) : Parcelable {

    constructor(location: LodgingLocation) : this(
        location.address,
        location.neighborhood,
        location.locationDescription,
        location.lat,
        location.lng,
        location.locationType
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(neighborhood)
        parcel.writeString(locationDescription)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        // The enum is written as its name, so renaming a LodgingLocationType constant makes
        // valueOf throw when older parcels are read.
        parcel.writeString(locationType.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LodgingLocationDetails> {
            // Reads the fields in the exact order they were written; the !! assertions mean only
            // locationDescription may be null.
            override fun createFromParcel(parcel: Parcel): LodgingLocationDetails = LodgingLocationDetails(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                LodgingLocationType.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<LodgingLocationDetails?> = arrayOfNulls(size)
        }
    }
}
