/*
 * Writes and reads a PaymentMethod to an Android Parcel in the Parceler wrapper style. Each
 * top-level write or read starts a fresh IdentityCollection, so an object reached twice within one
 * call is stored once and is later written as just its identity int. read must consume values in
 * exactly the order write produced them: identity, zip, country, firstName, lastName, createdAt,
 * month, year, numberDisplay, cardType, id, tag, token, bin. Reordering one side alone shifts
 * every later field.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.`DateTime$$Parcelable`
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

open class `PaymentMethod$$Parcelable`(
        private val paymentMethod: PaymentMethod) : Parcelable, ParcelWrapper<PaymentMethod> {

    override fun getParcel(): PaymentMethod {
        return paymentMethod
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(paymentMethod, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentMethod$$Parcelable`> = object : Parcelable.Creator<`PaymentMethod$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PaymentMethod$$Parcelable` {
                return `PaymentMethod$$Parcelable`(read(source, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PaymentMethod$$Parcelable`?> {
                return arrayOfNulls<`PaymentMethod$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): PaymentMethod {
            // The first int is the identity. A known identity returns the instance already
            // rebuilt, while one still reserved means that instance is mid-construction and the
            // stream loops back into it.
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityCollection.get(id) as PaymentMethod
            }
            // The new object is registered under a reservation before its fields are read, so
            // nested reads that share this collection can find it.
            val reservationId = identityCollection.reserve()
            val obj = PaymentMethod()
            identityCollection.put(reservationId, obj)
            obj.zip = parcel.readString()
            obj.country = parcel.readString()
            obj.firstName = parcel.readString()
            obj.lastName = parcel.readString()
            obj.createdAt = `DateTime$$Parcelable`.read(parcel, identityCollection)
            // a negative marker means the value was null
            obj.month = if (parcel.readInt() < 0) null else parcel.readInt()
            obj.year = if (parcel.readInt() < 0) null else parcel.readInt()
            obj.numberDisplay = parcel.readString()
            obj.cardType = parcel.readString()
            obj.id = parcel.readString()
            obj.tag = parcel.readString()
            obj.token = parcel.readString()
            obj.bin = parcel.readString()
            // Also registered under the written identity, so later back-references in the same
            // parcel resolve to this object.
            identityCollection.put(id, obj)
            return obj
        }

        @JvmStatic
        fun write(paymentMethod: PaymentMethod, parcel: Parcel, i: Int,
                  identityCollection: IdentityCollection) {
            // getKey returns -1 for an object not yet written in this call; otherwise only the
            // earlier identity is written, and read returns the shared instance.
            val existingId = identityCollection.getKey(paymentMethod)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }
            val id = identityCollection.put(paymentMethod)
            parcel.writeInt(id)
            parcel.writeString(paymentMethod.zip)
            parcel.writeString(paymentMethod.country)
            parcel.writeString(paymentMethod.firstName)
            parcel.writeString(paymentMethod.lastName)
            // createdAt goes through the DateTime wrapper with the same identity collection and
            // keeps its place in the field order.
            `DateTime$$Parcelable`.write(paymentMethod.createdAt, parcel, i, identityCollection)
            // Nullable ints take a marker first: a month of 7 writes 1 then 7, and a null month
            // writes only -1, matching the two-step read.
            if (paymentMethod.month == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(paymentMethod.month!!)
            }
            if (paymentMethod.year == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(paymentMethod.year!!)
            }
            parcel.writeString(paymentMethod.numberDisplay)
            parcel.writeString(paymentMethod.cardType)
            parcel.writeString(paymentMethod.id)
            parcel.writeString(paymentMethod.tag)
            parcel.writeString(paymentMethod.token)
            parcel.writeString(paymentMethod.bin)
        }
    }
}
