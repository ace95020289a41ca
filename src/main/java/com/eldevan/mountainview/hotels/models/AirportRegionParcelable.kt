/*
 * Carries AirportRegion across an Android Parcel in Parceler's wrapper format. writeToParcel and
 * CREATOR delegate to the static write and read pair, each starting with a fresh
 * IdentityCollection. write emits an identity key, then the code and the region type name only the
 * first time an instance is seen. read consumes the same order and returns the stored instance
 * when a key is already known.
 */
package com.eldevan.mountainview.hotels.models

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `AirportRegion$$Parcelable` constructor(private var airportRegion : AirportRegion) : Parcelable, ParcelWrapper<AirportRegion> {

    override fun getParcel(): AirportRegion = airportRegion

    /**
     * Zero, because the parcel holds only an int and strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i : Int) {
        write(airportRegion, parcel, i, IdentityCollection())
    }

    companion object {
        @JvmField @Suppress
        val CREATOR : Parcelable.Creator<`AirportRegion$$Parcelable`> = object : Parcelable.Creator<`AirportRegion$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `AirportRegion$$Parcelable`? = `AirportRegion$$Parcelable`(read(source, IdentityCollection()))
            override fun newArray(size: Int): Array<`AirportRegion$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(airportRegion : AirportRegion, parcel: Parcel, flags : Int, identityCollection : IdentityCollection) {
            // A key of -1 means this instance is not yet written, so only that case writes its
            // fields; a repeated instance costs just its int key.
            var identityKey =identityCollection.getKey(airportRegion)
            if (identityKey != -1) {
                parcel.writeInt(identityKey)
            } else {
                identityKey = identityCollection.put(airportRegion)
                parcel.writeInt(identityKey)
                parcel.writeString(airportRegion.code)
                // The enum goes out by name, so read can rebuild it with valueOf; the field order
                // here must match read.
                parcel.writeString(airportRegion.regionType.name)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection) : AirportRegion {
            val identityKey = parcel.readInt()
            if (identityCollection.containsKey(identityKey)) {
                // A reserved key means that instance is still being built, so returning it would
                // yield an unfinished object.
                if (identityCollection.isReserved(identityKey)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                 } else {
                    return identityCollection.get(identityKey) as AirportRegion
                }
            }
            var nestedAirportRegion : AirportRegion
            // The slot is reserved before the fields are read, so a nested reference back to this
            // key hits the reserved check above.
            val reservedKey = identityCollection.reserve()
            val code = parcel.readString()
            val regionTypeName = parcel.readString()
            // valueOf throws for a name with no matching member, and a null code or name fails at
            // the !! on the next line.
            val regionType = if (regionTypeName == null) null else AirportRegion.RegionType.valueOf(regionTypeName)
            nestedAirportRegion= AirportRegion(code!!, regionType!!)
            identityCollection.put(reservedKey, nestedAirportRegion)
            // Storing under the key read from the parcel lets later occurrences of the same key
            // return this instance.
            identityCollection.put(identityKey, nestedAirportRegion)
            return nestedAirportRegion
        }

    }


}
