/*
 * Lets parcelize carry any value Parcels can wrap: write stores Parcels.wrap of the value, and
 * create reads that Parcelable back and unwraps it.
 */
package com.eldevan.mountainview.utils

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import org.parceler.Parcels

object ParcelerParceler : Parceler<Any?> {

    override fun create(parcel: Parcel): Any? {
        val wrapped = parcel.readParcelable<Parcelable>(javaClass.classLoader)
        // A null Parcelable read back gives null without calling unwrap.
        return if (wrapped == null) null else Parcels.unwrap<Any?>(wrapped)
    }

    override fun Any?.write(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(Parcels.wrap(this), flags)
    }
}
