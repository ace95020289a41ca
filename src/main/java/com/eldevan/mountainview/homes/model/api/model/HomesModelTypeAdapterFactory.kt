package com.eldevan.mountainview.homes.model.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Creates type adapters for set of predefined classes, supporting sealed classes serialization.
 */
abstract class HomesModelTypeAdapterFactory : TypeAdapterFactory {
    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        @JvmStatic
        fun create(): HomesModelTypeAdapterFactory = SealedClassSerializable_HomesModelTypeAdapterFactory()
    }
}
