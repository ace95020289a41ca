/*
 * Moves a SelectTravelerResult through a Parcel using Parceler's identity scheme. write and read
 * must mirror each other: the identity int, the PriceQuoteData parcelable, then the payment method
 * count (-1 for null) followed by each method. A shared IdentityCollection means an instance
 * already written appears only as its key, so repeated references read back as one object. The
 * CREATOR starts each top-level read with a fresh collection.
 */
package com.eldevan.mountainview.booking

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.`PaymentMethod$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `SelectTravelerResult$$Parcelable`(
    private val selectTravelerResult: SelectTravelerResult
) : Parcelable, ParcelWrapper<SelectTravelerResult> {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(selectTravelerResult, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): SelectTravelerResult = selectTravelerResult

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`SelectTravelerResult$$Parcelable`> =
            object : Parcelable.Creator<`SelectTravelerResult$$Parcelable`> {
                override fun createFromParcel(parcel: Parcel): `SelectTravelerResult$$Parcelable` =
                    `SelectTravelerResult$$Parcelable`(read(parcel, IdentityCollection()))

                override fun newArray(size: Int): Array<`SelectTravelerResult$$Parcelable`?> = arrayOfNulls(size)
            }

        @JvmStatic
        fun read(parcel: Parcel, identityMap: IdentityCollection): SelectTravelerResult {
            val identity = parcel.readInt()
            // Already read instance: reuse it, unless it is still being built
            if (identityMap.containsKey(identity)) {
                // A reserved key means this object's own fields are still being read, so a nested
                // reference back to it cannot be resolved.
                if (identityMap.isReserved(identity)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityMap.get<SelectTravelerResult>(identity)
            }
            // Reserving before the fields are read lets nested reads detect a reference back to
            // this object.
            val reservation = identityMap.reserve()
            // The !! makes a parcel holding null here fail with a NullPointerException.
            val priceQuoteData = parcel.readParcelable<PriceQuoteData>(PriceQuoteData::class.java.classLoader)!!
            val size = parcel.readInt()
            // A negative size marks a null list
            val paymentMethods: ArrayList<PaymentMethod>?
            if (size < 0) {
                paymentMethods = null
            } else {
                paymentMethods = ArrayList(size)
                // Payment methods share identityMap, so a method seen earlier in this parcel comes
                // back as the same instance.
                for (index in 0 until size) {
                    paymentMethods.add(`PaymentMethod$$Parcelable`.read(parcel, identityMap))
                }
            }
            val result = SelectTravelerResult(priceQuoteData, paymentMethods)
            // Filling both the reservation slot and the written identity ends the reserved state,
            // and later references then resolve to this instance.
            identityMap.put(reservation, result)
            identityMap.put(identity, result)
            return result
        }

        @JvmStatic
        fun write(result: SelectTravelerResult, parcel: Parcel, flags: Int, identityMap: IdentityCollection) {
            // Instances written before are only referenced by their key
            val key = identityMap.getKey(result)
            if (key != -1) {
                parcel.writeInt(key)
                return
            }
            // put assigns and returns a new key, written first so that read can register the
            // instance under it.
            parcel.writeInt(identityMap.put(result))
            val priceQuoteData = result.priceQuoteData
            val paymentMethods = result.paymentMethods
            parcel.writeParcelable(priceQuoteData, flags)
            if (paymentMethods == null) {
                // Example: a null list writes -1 and reads back as null; an empty list writes 0
                // and reads back as an empty list; two methods write 2, then two method records.
                parcel.writeInt(-1)
                return
            }
            parcel.writeInt(paymentMethods.size)
            for (method in paymentMethods) {
                `PaymentMethod$$Parcelable`.write(method, parcel, flags, identityMap)
            }
        }
    }
}
