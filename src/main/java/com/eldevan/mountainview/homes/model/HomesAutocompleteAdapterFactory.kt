/*
 * Exposes the autocomplete sealed-type adapter factory to Gson as an abstract TypeAdapterFactory
 * whose static create() builds the concrete SealedClassSerializable implementation.
 */
package com.eldevan.mountainview.homes.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

public abstract class HomesAutocompleteAdapterFactory : TypeAdapterFactory {
    abstract override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    public companion object {
        // JvmStatic lets Java callers use create() directly on the class.
        @JvmStatic
        public fun create(): HomesAutocompleteAdapterFactory =
            SealedClassSerializable_HomesAutocompleteAdapterFactory()
    }
}
