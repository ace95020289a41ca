/*
 * Gives Gson one factory for adapters: the static create() returns a new
 * SealedClassSerializable_AirSealedClassTypeAdapterFactory, the subtype that implements
 * create(gson, type).
 */
package com.eldevan.air.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class AirSealedClassTypeAdapterFactory : TypeAdapterFactory {
    abstract override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        // JvmStatic lets Java callers write AirSealedClassTypeAdapterFactory.create() directly.
        @JvmStatic
        fun create(): AirSealedClassTypeAdapterFactory {
            return SealedClassSerializable_AirSealedClassTypeAdapterFactory()
        }
    }
}
