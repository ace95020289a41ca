/*
 * Gson factory that supplies the tagged sealed-class adapters. create compares the requested raw
 * type exactly against Query, LocationQuery and Id, and returns a new adapter bound to the same
 * Gson. Subclasses such as Id.Flight do not match, so the adapters' delegated fromJson calls reach
 * Gson's other adapters instead of looping back here.
 */
package com.eldevan.autocomplete.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactory : AutoCompleteSealedClassTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        val rawType: Class<in T> = type.rawType
        val adapter: TypeAdapter<*>? = 
            if (rawType == Query::class.java) {
                SealedClassTypeAdapter_com_eldevan_autocomplete_api_Query(gson)
            } else
            if (rawType == LocationQuery::class.java) {
                SealedClassTypeAdapter_com_eldevan_autocomplete_api_LocationQuery(gson)
            } else
            if (rawType == Id::class.java) {
                SealedClassTypeAdapter_com_eldevan_autocomplete_api_Id(gson)
            } else
            null
        // The cast holds because each adapter was chosen for this raw type; null makes Gson try
        // its next factory.
        return adapter as TypeAdapter<T>?
    }
}
