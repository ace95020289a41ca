/*
 * Writes an AppCreditParcelable into an Android Parcel and reads it back, using Parceler's
 * IdentityCollection so that an instance already seen in the same parcel is written as just its
 * integer key. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection
 * and hand off to the companion's write and read. Those two must stay symmetric: an int identity
 * always comes first, and the nested AppCredit parcelable follows only on an instance's first
 * occurrence.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import android.os.Parcelable

import com.eldevan.air.pricefreeze.AppCreditAvailableResponse

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/** Boilerplate to make AppCreditParcelable parcelable via ParcelWrapper */
@Suppress("DANGEROUS_CHARACTERS")
internal class `AppCreditParcelable$$Parcelable`(private val appCreditParcelable: AppCreditParcelable?) : Parcelable, ParcelWrapper<AppCreditParcelable> {
    override fun describeContents(): Int = 0
    override fun getParcel(): AppCreditParcelable? = appCreditParcelable
    override fun writeToParcel(dest: Parcel, flags: Int) = write(appCreditParcelable, dest, flags, IdentityCollection())
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`AppCreditParcelable$$Parcelable`> = object : Parcelable.Creator<`AppCreditParcelable$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `AppCreditParcelable$$Parcelable` =
                `AppCreditParcelable$$Parcelable`(read(parcel, IdentityCollection()))

            override fun newArray(size: Int): Array<`AppCreditParcelable$$Parcelable`?> = arrayOfNulls(size)
        }

        // Reads the identity int first. A known identity returns the cached instance, but one that
        // is reserved and not yet filled means that instance is still being built, so it throws
        // instead of looping.
        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): AppCreditParcelable {
            val identity = parcel.readInt()
            if (identityMap.containsKey(identity)) {
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get(identity) as AppCreditParcelable
            }
            // The reservation is taken before the nested credit is read, so a reentrant read of
            // this identity hits the reserved check. Both the reservation and the parcel identity
            // then map to the built object.
            val reservation = identityMap.reserve()
            val credit = parcel.readParcelable<AppCreditAvailableResponse.AppCredit>(`AppCreditParcelable$$Parcelable`::class.java.classLoader)
            val appCreditParcelable = AppCreditParcelable(credit)
            identityMap.put(reservation, appCreditParcelable)
            identityMap.put(identity, appCreditParcelable)
            return appCreditParcelable
        }

        // For example, writing one instance twice with the same identityMap emits its new key plus
        // the credit the first time, then only that key.
        @JvmStatic
        fun write(appCreditParcelable: AppCreditParcelable?, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            val key = identityMap.getKey(appCreditParcelable)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityMap.put(appCreditParcelable))
                parcel.writeParcelable(appCreditParcelable!!.appCredit, flags)
            }
        }
    }
}
