/*
 * Writes a HotelMarkets object into an Android Parcel and rebuilds it, wrapped so it can travel as
 * a Parcelable. Both write and read share an IdentityCollection keyed by integer ids. An object
 * already seen is written only as its id, and on reading, meeting a reserved id again signals a
 * cycle. Each market is handed to the MarketData wrapper's write and read with the same
 * collection. So read must consume fields in exactly the order write emits them: id, banner, list
 * size or -1, then each market.
 */
package com.eldevan.mountainview.hotels

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.hotels.models.MarketData
import com.eldevan.mountainview.hotels.models.`MarketData$$Parcelable`
import com.eldevan.mountainview.hotels.models.ScaledImages
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `HotelMarkets$$Parcelable`(private val hotelMarkets: HotelMarkets) : Parcelable, ParcelWrapper<HotelMarkets> {

    override fun getParcel(): HotelMarkets = hotelMarkets

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(hotelMarkets, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`HotelMarkets$$Parcelable`> = object : Parcelable.Creator<`HotelMarkets$$Parcelable`> {

            override fun createFromParcel(source: Parcel): `HotelMarkets$$Parcelable` {
                return `HotelMarkets$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`HotelMarkets$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(markets: HotelMarkets, dest: Parcel, flags: Int, children: IdentityCollection) {
            // getKey yields -1 for an object not yet recorded; otherwise only its id is written,
            // so a repeated reference costs one int.
            val existingId = children.getKey(markets)
            if (existingId != -1) {
                dest.writeInt(existingId)
            } else {
                dest.writeInt(children.put(markets))
                dest.writeSerializable(markets.generalBanner)

                val marketsList = markets.markets
                if (marketsList == null) {
                    // -1 marks a null list; read turns any negative size back into null.
                    dest.writeInt(-1)
                } else {
                    val N = marketsList.size
                    dest.writeInt(N)
                    for (marketData in marketsList) {
                        `MarketData$$Parcelable`.write(marketData, dest, flags, children)
                    }
                }
            }
        }

        @JvmStatic
        fun read(source: Parcel, children: IdentityCollection): HotelMarkets {
            // The id comes first; a known id means the object was already rebuilt earlier in this
            // stream.
            val id = source.readInt()

            val existing: Any?
            if (children.containsKey(id)) {
                if (children.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue." + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return children.get(id) as HotelMarkets
            } else {
                // Reserving the slot before reading children lets a nested reference back to this
                // object be caught as a loop, since the constructor cannot run until every field
                // has been read.
                val reservation = children.reserve()
                val generalBanner = source.readSerializable() as ScaledImages

                val markets: ArrayList<MarketData?>?
                val marketsSize = source.readInt()
                if (marketsSize < 0) {
                    markets = null
                } else {
                    markets = ArrayList(marketsSize)
                    for (i in 0..marketsSize - 1) {
                        markets.add(`MarketData$$Parcelable`.read(source, children))
                    }
                }
                existing = HotelMarkets(generalBanner, markets as List<MarketData>)

                children.put(reservation, existing)
            }

            children.put(id, existing)
            return existing as HotelMarkets
        }
    }

}
