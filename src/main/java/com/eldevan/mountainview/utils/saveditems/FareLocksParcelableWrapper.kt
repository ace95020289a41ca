/*
 * Lets a FareLocksParcelable travel through Android Parcels under the Parceler ParcelWrapper
 * contract. write emits an identity id and, for an instance not yet written, the item count
 * followed by each fare lock as a Parcelable. read consumes the same order and uses an
 * IdentityCollection, so an instance already seen in the same parcel comes back as the same
 * object. The CREATOR and writeToParcel each start a fresh collection.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.air.pricefreeze.AppFareLock
import java.util.ArrayList
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler resolves the wrapper of a type by this class name.
class `FareLocksParcelable$$Parcelable`(
    private val fareLocksParcelable: FareLocksParcelable
) : Parcelable, ParcelWrapper<FareLocksParcelable?> {
    override fun getParcel(): FareLocksParcelable {
        return fareLocksParcelable
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(fareLocksParcelable, dest, flags, IdentityCollection())
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`FareLocksParcelable$$Parcelable`> =
            object : Parcelable.Creator<`FareLocksParcelable$$Parcelable`> {
                override fun createFromParcel(`in`: Parcel): `FareLocksParcelable$$Parcelable` {
                    return `FareLocksParcelable$$Parcelable`(
                        read(
                            `in`,
                            IdentityCollection()
                        )
                    )
                }

                override fun newArray(size: Int): Array<`FareLocksParcelable$$Parcelable`?> {
                    return arrayOfNulls(size)
                }
            }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): FareLocksParcelable {
            val id = parcel.readInt()
            // A known id means this instance was already read earlier in the parcel. If the id is
            // known but still reserved, the instance is only partly built, which means a reference
            // cycle.
            return if (collection.containsKey(id)) {
                if (collection.isReserved(id)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") else collection.get(
                    id
                ) as FareLocksParcelable
            } else {
                // Reserving a slot before the items are read lets nested reads detect a loop back
                // to this instance.
                val reservation = collection.reserve()
                val items_ = parcel.readInt()
                val items: MutableList<AppFareLock>? =
                    if (items_ < 0) null else ArrayList<AppFareLock>(items_)
                if (items != null) for (items__ in 0 until items_) {
                    items.add(
                        parcel.readParcelable(
                            `FareLocksParcelable$$Parcelable`::class.java.classLoader
                        )!!
                    )
                }
                val fareLocksParcelable = FareLocksParcelable(
                    items!!
                )
                // The instance is registered under both the reservation and the written id, so
                // later lookups by either key return it.
                collection.put(reservation, fareLocksParcelable)
                collection.put(id, fareLocksParcelable)
                fareLocksParcelable
            }
        }

        @JvmStatic
        fun write(
            `object`: FareLocksParcelable,
            dest: Parcel,
            flags: Int,
            collection: IdentityCollection
        ) {
            // -1 means this object has no id in the collection yet; otherwise only its id is
            // written, and read resolves it to the earlier instance.
            val id = collection.getKey(`object`)
            if (id != -1) {
                dest.writeInt(id)
                return
            }
            // put assigns a new id, which is written first so that read can register the instance
            // under it.
            dest.writeInt(collection.put(`object`))
            if (`object`.items == null) {
                dest.writeInt(-1)
            } else {
                dest.writeInt(`object`.items!!.size)
                for (items__ in `object`.items!!) {
                    dest.writeParcelable(items__, flags)
                }
            }
        }
    }
}
