/*
 * Picks a tagged-JSON adapter by the requested raw type and builds a new adapter bound to the
 * given Gson on each call. Any other type gets null, so Gson falls through to its other factories.
 * Only the exact sealed types match, so subtype classes never reach these adapters.
 */
package com.eldevan.mountainview.homes.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.homes.model.autocomplete.AppListingSelection
import com.eldevan.mountainview.homes.model.autocomplete.LocationDescriptor

internal class SealedClassSerializable_HomesAutocompleteAdapterFactory : HomesAutocompleteAdapterFactory() {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // A null Gson or type yields no adapter rather than an exception.
        if (gson == null) return null
        if (type == null) return null
        
        @Suppress("UNCHECKED_CAST")
        return when (type.rawType) {
            AppListingSelection::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_autocomplete_AppListingSelection(gson) as TypeAdapter<T>
            LocationDescriptor::class.java -> SealedClassTypeAdapter_com_eldevan_mountainview_homes_model_autocomplete_LocationDescriptor(gson) as TypeAdapter<T>
            else -> null
        }
    }
}
