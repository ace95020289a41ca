/*
 * Writes and reads a PaymentMethod.Supported to a Parcel, using the same identity scheme as the
 * PaymentMethod wrapper. The types list is stored as a count followed by each Type's constant
 * name, and read rebuilds it with Type.valueOf. Renaming a Type constant therefore breaks parcels
 * written with the old name.
 */
package com.eldevan.mountainview.booking.paymentmethods.api

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException
import java.util.ArrayList

open class `PaymentMethod$Supported$$Parcelable`(
        private val supported: PaymentMethod.Supported) : Parcelable, ParcelWrapper<PaymentMethod.Supported> {

    override fun getParcel(): PaymentMethod.Supported {
        return supported
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(supported, dest, flags, IdentityCollection())
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`PaymentMethod$Supported$$Parcelable`> = object : Parcelable.Creator<`PaymentMethod$Supported$$Parcelable`> {
            override fun createFromParcel(source: Parcel): `PaymentMethod$Supported$$Parcelable` {
                // A fresh identity collection per top-level read, matching the one writeToParcel
                // creates.
                return `PaymentMethod$Supported$$Parcelable`(read(source, org.parceler.IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`PaymentMethod$Supported$$Parcelable`?> {
                return arrayOfNulls<`PaymentMethod$Supported$$Parcelable`>(size)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel,
                 identityCollection: IdentityCollection): PaymentMethod.Supported {
            val id = parcel.readInt()
            if (identityCollection.containsKey(id)) {
                if (identityCollection.isReserved(id))
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                return identityCollection.get(id) as PaymentMethod.Supported
            }
            val reservationId = identityCollection.reserve()
            // Unlike PaymentMethod, the object can only be built once its list is read, so the
            // reservation is filled after the types are read.
            var obj: PaymentMethod.Supported
            val paymentMethodsCount = parcel.readInt()
            var paymentMethods: ArrayList<PaymentMethod.Type?>? = null
            // A count of -1 restores a null list; 0 restores an empty list, which supports treats
            // as accepting every type.
            if (paymentMethodsCount >= 0) {
                paymentMethods = ArrayList<PaymentMethod.Type?>(paymentMethodsCount)
                for (paymentMethodsIndex in 0 until paymentMethodsCount) {
                    val typeName = parcel.readString()
                    // A null name restores a null entry, mirroring the write side; any other name
                    // must match a Type constant.
                    paymentMethods.add(if (typeName == null) null else PaymentMethod.Type.valueOf(typeName))
                }
            }
            obj = PaymentMethod.Supported(paymentMethods)
            identityCollection.put(reservationId, obj)
            identityCollection.put(id, obj)
            return obj
        }

        @JvmStatic
        fun write(
                supported: PaymentMethod.Supported?, parcel: Parcel, i: Int,
                identityCollection: IdentityCollection) {
            val existingId = identityCollection.getKey(supported)
            if (existingId != -1) {
                parcel.writeInt(existingId)
                return
            }
            val id = identityCollection.put(supported)
            parcel.writeInt(id)
            val types = supported!!.types
            // For example, types [Visa, null] writes 2, "Visa", then a null string; a null list
            // writes only -1.
            if (types == null) {
                parcel.writeInt(-1)
            } else {
                val types_count = types.size
                parcel.writeInt(types_count)
                for (i2 in 0 until types_count) {
                    parcel.writeString(types[i2]?.name)
                }
            }
        }
    }
}
