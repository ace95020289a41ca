/*
 * Abstract Gson TypeAdapterFactory whose no-argument companion create() returns a
 * SealedClassSerializable_HopperUiSealedClassTypeAdapterFactory instance, typed as this base
 * class.
 */
package com.eldevan.hopper_ui.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class HopperUiSealedClassTypeAdapterFactory : TypeAdapterFactory {

    abstract override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>?

    companion object {
        // JvmStatic lets Java callers use HopperUiSealedClassTypeAdapterFactory.create() without
        // going through Companion.
        @JvmStatic
        fun create(): HopperUiSealedClassTypeAdapterFactory = SealedClassSerializable_HopperUiSealedClassTypeAdapterFactory()
    }
}
