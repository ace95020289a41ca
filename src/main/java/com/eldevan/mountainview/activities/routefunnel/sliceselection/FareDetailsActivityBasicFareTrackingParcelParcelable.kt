/*
 * Lets BasicFareTrackingParcel travel through an Android Parcel as a Parcelable. write and read
 * share an IdentityCollection per pass, so an instance that was already written is stored only as
 * its identity int, and reading that identity again returns the same object. A first occurrence is
 * written as the identity followed by the flag as 1 or 0.
 */
package com.eldevan.mountainview.activities.routefunnel.sliceselection

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FareDetailsActivity.BasicFareTrackingParcel
import org.parceler.IdentityCollection
import org.parceler.InjectionUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the wrapped object; getParcel returns the same instance.
 */
class `FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`(private val basicFareTrackingParcel: BasicFareTrackingParcel) : Parcelable, ParcelWrapper<BasicFareTrackingParcel> {

    override fun getParcel(): BasicFareTrackingParcel? {
        return basicFareTrackingParcel
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        write(basicFareTrackingParcel, parcel, i, IdentityCollection())
    }

    /**
     * The parcel carries no file descriptors, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`> = object : Parcelable.Creator<`FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`? {
                return `FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(i: Int): Array<`FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`?> {
                return arrayOfNulls<`FareDetailsActivity$BasicFareTrackingParcel$$Parcelable`?>(i)
            }
        }

        @JvmStatic
        fun write(`object`: BasicFareTrackingParcel?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this object has not been written yet in this pass.
            val identity = identityCollection.getKey(`object`)
            if (identity != -1) {
                parcel.writeInt(identity)
            } else {
                var objectIdentity = identityCollection.put(`object`)
                parcel.writeInt(objectIdentity)
                // The private field is read by name through InjectionUtil; example: true writes
                // the identity int and then 1.
                parcel.writeInt(if (InjectionUtil.getField(java.lang.Boolean.TYPE as Class<Boolean>, BasicFareTrackingParcel::class.java, `object`, "isBasicFare")!!) 1 else 0)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): BasicFareTrackingParcel {
            val identity = parcel.readInt()
            if (identityCollection.containsKey(identity)) {
                // A reserved identity points to an object that is still being built, so meeting it
                // again means a reference loop.
                if (identityCollection.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                } else {
                    return identityCollection.get(identity) as BasicFareTrackingParcel
                }
            } else {
                // The slot is reserved before the fields are read, and the new object is then
                // stored under both the reservation and the written identity.
                val reservation = identityCollection.reserve()
                // Any value other than 1, including 0, reads as false.
                val isBasicFare = parcel.readInt() == 1
                val `object` = BasicFareTrackingParcel(isBasicFare)
                identityCollection.put(reservation, `object`)
                identityCollection.put(identity, `object`)
                return `object`
            }
        }
    }
}
