/*
 * Gson adapter factory that supplies the tag-based adapter only for FlightWatchesRemoteUIRequest
 * itself and returns null for every other type, so Gson goes on to its other factories.
 */
package com.eldevan.air.watches

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

class SealedClassSerializable_WatchesSealedClassTypeAdapterFactory : WatchesSealedClassTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>? {
        
        return when {
            gson == null || token == null -> null
            // The rawType match is exact, so a token for InitialLoad gets null here, which the
            // adapter's write relies on to avoid recursing into itself.
            token.rawType == FlightWatchesRemoteUIRequest::class.java -> SealedClassTypeAdapter_com_eldevan_air_watches_FlightWatchesRemoteUIRequest(gson) as TypeAdapter<T>
            else -> null
        }
            
    }
}
