/*
 * Parcelable wrapper that flattens a UserExperiments into an Android Parcel and rebuilds it. Both
 * directions share an IdentityCollection. The writer emits only the handle for an instance it has
 * already written. Otherwise it writes a new handle, then the list size (-1 for null), each
 * experiment, and the opaque string. Read consumes values in exactly that order, so the two
 * methods must change together.
 */
package com.eldevan.mountainview.models.v2.experiments

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.experiments.Experiment
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

// Parceler looks this wrapper up by its generated class name.
class `UserExperiments$$Parcelable`(private var userExperiments: UserExperiments) : Parcelable, ParcelWrapper<UserExperiments> {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(userExperiments, dest, flags, IdentityCollection())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<`UserExperiments$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `UserExperiments$$Parcelable` {
                return `UserExperiments$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`UserExperiments$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(parcel: UserExperiments, dest: Parcel, parcelFlags: Int, collection: IdentityCollection) {
            // getKey returns -1 for an instance not yet seen in this pass; a repeat is written as
            // its handle alone so the reader can reuse the earlier object.
            val handle = collection.getKey(parcel)
            if (handle != -1) {
                dest.writeInt(handle)
            } else {
                dest.writeInt(collection.put(parcel))
                if (parcel.experiments == null) {
                    dest.writeInt(-1)
                } else {
                    dest.writeInt(parcel.experiments.size)
                    for (element in parcel.experiments) {
                        dest.writeParcelable(element, parcelFlags)
                    }
                }
                dest.writeString(parcel.opaqueExperiments)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, collection: IdentityCollection): UserExperiments {
            val handle = parcel.readInt()
            // A known handle means this instance was read before; if it is still only reserved, it
            // is mid-construction and cannot be returned.
            if (collection.containsKey(handle)) {
                if (collection.isReserved(handle)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return collection.get(handle)
            } else {
                // Reserving first marks the instance as under construction while its fields are
                // read.
                val reservation = collection.reserve()
                var experimentsTmp: ArrayList<Experiment?>? = null
                val experimentsSize = parcel.readInt()
                // A size of -1 is the marker write uses for a null list, which leaves
                // experimentsTmp null.
                if (experimentsSize >= 0) {
                    experimentsTmp = ArrayList(experimentsSize)
                    for (experimentsIdx in 0 until experimentsSize) {
                        // Elements load through this class's class loader so the Experiment
                        // Parcelable types resolve.
                        experimentsTmp.add(parcel.readParcelable<Experiment>(`UserExperiments$$Parcelable`::class.java.classLoader))
                    }
                }
                val experiments = experimentsTmp
                val opaqueExperiments = parcel.readString()
                @Suppress("UNCHECKED_CAST")
                val instance = UserExperiments(experiments as List<Experiment>, opaqueExperiments as String)
                // Stored under both the reservation and the written handle so later references to
                // either key resolve to this same object.
                collection.put(reservation, instance)
                collection.put(handle, instance)
                return instance
            }
        }
    }

    override fun getParcel(): UserExperiments {
        return userExperiments
    }
}
