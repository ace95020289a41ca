/*
 * Gson factory that hands out the sealed-class adapters for the autocomplete API's Query,
 * LocationQuery and Id types. Gson calls create for each type it needs, and matching is on the
 * exact raw class. Returning null for any other type, or for null arguments, lets Gson fall back
 * to its other factories.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_AirAutocompleteSealedClassTypeAdapterFactory :
    AirAutocompleteSealedClassTypeAdapterFactory() {

    public override fun <T> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || token == null) return null
        val rawType = token.rawType
        @Suppress("UNCHECKED_CAST")
        return when (rawType) {
            Query::class.java -> SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_Query(gson) as TypeAdapter<T>
            LocationQuery::class.java -> SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_LocationQuery(
                gson
            ) as TypeAdapter<T>

            Id::class.java -> SealedClassTypeAdapter_com_eldevan_air_autocomplete_api_Id(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
