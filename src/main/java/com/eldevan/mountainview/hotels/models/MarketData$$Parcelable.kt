/*
 * Writes MarketData to an Android Parcel and reads it back in one fixed field order: key, city
 * code, name, region count and regions, then banner. Nested AirportRegion writes and reads share
 * the same IdentityCollection. An instance already written is sent as its key alone. On reading, a
 * slot is reserved while the object is built, so a repeated key resolves to the one shared
 * instance.
 */
package com.eldevan.mountainview.hotels.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `MarketData$$Parcelable`(private var marketData: MarketData?) : Parcelable, ParcelWrapper<MarketData> {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(this.marketData, dest, flags, IdentityCollection())
    }

    override fun getParcel(): MarketData? {
        return this.marketData
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun write(marketData: MarketData?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this instance has not been written to this parcel yet; any other value is a
            // back-reference key.
            val nextKey = identityCollection.getKey(marketData)
            if (nextKey != -1) {
                parcel.writeInt(nextKey)
            } else {
                val key = identityCollection.put(marketData)
                parcel.writeInt(key)
                parcel.writeString(marketData!!.cityCode)
                parcel.writeString(marketData.name)
                if (marketData.regions == null) {
                    // -1 marks a null list, keeping it apart from an empty list, which writes 0.
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(marketData.regions!!.size)
                    // Regions pass the same identity collection, so nested objects share one key
                    // space.
                    for (airportRegion in marketData.regions!!) {
                        `AirportRegion$$Parcelable`.write(
                            airportRegion,
                            parcel,
                            flags,
                            identityCollection
                        )
                    }
                }
                parcel.writeSerializable(marketData.banner)
            }
        }

        @JvmStatic
        fun read(dest: Parcel, identityCollection: IdentityCollection): MarketData? {
            var regions: MutableList<AirportRegion>?
            val key = dest.readInt()
            if (!identityCollection.containsKey(key)) {
                // Reserving before nested regions are read lets a key that points back at this
                // unfinished object be detected below.
                val reservation = identityCollection.reserve()
                val cityCode = dest.readString()
                val name = dest.readString()
                val regionSize = dest.readInt()
                // A negative count is the null marker that write emits.
                regions = if (regionSize < 0) {
                    null
                } else {
                    val regionList = mutableListOf<AirportRegion>()
                    for (i in 0 until regionSize) {
                        regionList.add(`AirportRegion$$Parcelable`.read(dest, identityCollection))
                    }
                    regionList
                }
                val banner = dest.readSerializable() as ScaledImages
                val marketData = MarketData(cityCode!!, name!!, regions!!, banner)
                // Both the reserved slot and the read key map to the finished object, so later
                // back-references return this instance.
                identityCollection.put(reservation, marketData)
                identityCollection.put(key, marketData)
                return marketData
            } else if (!identityCollection.isReserved(key)) {
                return identityCollection.get(key) as MarketData?
            } else {
                // The key is still only reserved, which means the object refers to itself while it
                // is being built.
                throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
            }
        }

        /**
         * Each top-level unparcel starts with a fresh identity collection, so keys resolve only
         * within one parcel.
         */
        @JvmField val CREATOR = object : Parcelable.Creator<`MarketData$$Parcelable`> {
            override fun createFromParcel(`in`: Parcel): `MarketData$$Parcelable` {
                return `MarketData$$Parcelable`(
                    read(
                        `in`,
                        IdentityCollection()
                    )
                )
            }

            override fun newArray(size: Int): Array<`MarketData$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }
    }
}
