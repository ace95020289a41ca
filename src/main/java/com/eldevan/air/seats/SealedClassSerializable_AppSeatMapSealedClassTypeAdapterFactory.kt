/*
 * Gives Gson the tag-based AppSeatMap adapter, but only when the requested raw type is exactly
 * AppSeatMap.
 */
package com.eldevan.air.seats

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_AppSeatMapSealedClassTypeAdapterFactory: AppSeatMapSealedClassTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T & Any>?): TypeAdapter<T?>? {
        // Returning null for any other type lets Gson move on to its next factory.
        return if (type?.rawType == AppSeatMap::class.java) {
            SealedClassTypeAdapter_com_eldevan_air_seats_AppSeatMap(gson!!) as TypeAdapter<T?>
        } else { null }
    }
}
