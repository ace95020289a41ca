/*
 * Parcels a nullable Flow as an int presence flag followed by its Gson JSON string, and create
 * reads these fields back in the same order.
 */
package com.eldevan.mountainview.utils.saveditems

import android.os.Parcel
import com.google.gson.Gson
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.parcelize.Parceler

/**
 * Parceler implementation for [Flow].
 */
object FlowParceler : Parceler<Flow?> {

    val gson: Gson = HopperGson.getDefaultGson()

    override fun create(parcel: Parcel): Flow? {
        // Write uses 0 for null, and any nonzero flag here means a JSON string follows.
        return if (parcel.readInt() != 0) {
            gson.fromJson(parcel.readString(), Flow::class.java)
        } else {
            null
        }
    }

    override fun Flow?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeString(gson.toJson(this))
        } else {
            parcel.writeInt(0)
        }
    }
}
