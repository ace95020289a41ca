/*
 * Carries a nullable Gson JsonObject through a Parcel as a presence flag followed by its JSON
 * text. One Gson instance handles both directions.
 */
package com.eldevan.api.parceler

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.parcelize.Parceler

object JsonObjectParceler : Parceler<JsonObject?> {

    private val gson = Gson()

    override fun newArray(length: Int): Array<JsonObject?> = arrayOfNulls(length)

    override fun create(parcel: Parcel): JsonObject? {
        return if (parcel.readInt() != 0) {
            gson.fromJson(parcel.readString(), JsonObject::class.java)
        } else {
            null
        }
    }

    override fun JsonObject?.write(parcel: Parcel, flags: Int) {
        // A 1 flag tells create that a JSON string follows; a null value writes only the 0 flag.
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeString(gson.toJson(this))
        } else {
            parcel.writeInt(0)
        }
    }
}
