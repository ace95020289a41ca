/*
 * Supplies Gson with a hand-written adapter for each of two sealed base types, ListingSelection
 * and LocationDescriptor, and returns null for every other type so that Gson asks its remaining
 * factories.
 */
package com.eldevan.mountainview.homes.model.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.ListingSelection
import com.eldevan.mountainview.homes.model.api.model.response.funnel.search.LocationDescriptor

/**
 * Creates type adapters for set of predefined classes, supporting sealed classes serialization.
 */
class SealedClassSerializable_HomesModelTypeAdapterFactory : HomesModelTypeAdapterFactory() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) {
            return null
        }
        val rawType: Class<*> = type.rawType
        // Matching uses the exact raw class, so a subclass such as ListingSelection.Place gets
        // null here. This lets the adapters' own gson.fromJson calls on subclasses fall through to
        // other adapters instead of back into them.
        return when (rawType) {
            ListingSelection::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_api_model_response_funnel_search_ListingSelection(gson) as TypeAdapter<T>
            LocationDescriptor::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_api_model_response_funnel_search_LocationDescriptor(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
