/*
 * Picks Gson type adapters for the sealed response types Content and RefinementSelections. It
 * returns null for any other type, which tells Gson to try its next factory.
 */
package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.homes.search.list.api.model.response.Content
import com.eldevan.mountainview.homes.search.list.api.model.response.RefinementSelections

class SealedClassSerializable_HomesFiltersTypeAdapterFactory : HomesFiltersTypeAdapterFactory() {
    public override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Null arguments return null instead of throwing, so Gson simply moves on to the next
        // factory.
        if (gson == null) return null
        if (type == null) return null
        // The match is on the exact raw type, so a Content subtype requested directly gets no
        // adapter from this factory.
        return when (type.rawType) {
            Content::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_search_list_api_model_response_Content(gson) as TypeAdapter<T>?
            RefinementSelections::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_search_list_api_model_response_RefinementSelections(gson) as TypeAdapter<T>?
            else -> null
        }
    }
}
