/*
 * Gson adapter factory that supplies tag-based adapters for Query, LocationQuery and Id, and
 * returns null for every other type so Gson uses its own adapters.
 */
package com.eldevan.autocomplete

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactory: AutoCompleteSealedClassTypeAdapterFactory() {
    override fun <T: Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson != null && type != null) {
            val classReflection: Class<*> = type.rawType
            // The raw class must match exactly, so a subtype such as Id.Flight gets null here and
            // falls to Gson's reflective handling, which the sealed adapters use for a subtype's
            // fields.
            return (when (classReflection) {
                Query::class.java -> SealedClassTypeAdapter_com_eldevan_autocomplete_Query(gson)
                LocationQuery::class.java -> SealedClassTypeAdapter_com_eldevan_autocomplete_LocationQuery(gson)
                Id::class.java -> SealedClassTypeAdapter_com_eldevan_autocomplete_Id(gson)
                else -> null
            }) as TypeAdapter<T>?
        }

        return null
    }
}
