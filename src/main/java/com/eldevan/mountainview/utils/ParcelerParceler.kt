package com.eldevan.mountainview.utils

import android.os.Parcel
import android.os.Parcelable
import org.parceler.Parcels

object ParcelerParceler {

    @JvmStatic
    fun create(parcel: Parcel): Any? {
        val wrapped = parcel.readParcelable<Parcelable>(javaClass.classLoader)
        // A null entry returns null and never reaches Parcels.unwrap.
        return if (wrapped == null) null else Parcels.unwrap<Any?>(wrapped)
    }

    @JvmStatic
    fun write(o: Any?, parcel: Parcel, flags: Int) {
        parcel.writeParcelable(Parcels.wrap(o), flags)
    }
}
