/*
 * Moves a nullable Gson JsonElement through a Parcel as a presence flag plus its JSON text. One
 * shared Gson instance both serializes and parses.
 */
package com.eldevan.api.parceler

import android.os.Parcel
import com.google.gson.Gson
import com.google.gson.JsonElement
import kotlinx.parcelize.Parceler

object JsonElementParceler : Parceler<JsonElement?> {

    private val gson = Gson()

    override fun newArray(length: Int): Array<JsonElement?> = arrayOfNulls(length)

    override fun create(parcel: Parcel): JsonElement? {
        return if (parcel.readInt() != 0) {
            // This runs only for a nonzero flag, so the next string is the JSON that write stored.
            gson.fromJson(parcel.readString(), JsonElement::class.java)
        } else {
            null
        }
    }

    override fun JsonElement?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeString(gson.toJson(this))
        } else {
            parcel.writeInt(0)
        }
    }
}
