/*
 * Serves as the module's sealed-class factory, yet returns null for every type, so Gson always
 * falls back to its other adapters.
 */
package com.eldevan.remote_ui.core.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

internal class SealedClassSerializable_RemoteUiTypeAdapterFactory : RemoteUiTypeAdapterFactory() {
    override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || type == null) return null
        @Suppress("UNUSED_VARIABLE")
        val rawType: Class<in T> = type.rawType
        // No sealed class is handled by this factory.
        return null
    }
}
