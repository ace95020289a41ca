/*
 * Exposes an abstract Gson TypeAdapterFactory for sealed-class types, with a companion create()
 * that builds the concrete factory.
 */
package com.eldevan.air.api.prediction

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class AirPredictionSealedClassTypeAdapterFactory: TypeAdapterFactory {

    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {

        // @JvmStatic lets Java callers invoke create() directly on the class instead of going
        // through Companion.
        @JvmStatic
        fun create(): AirPredictionSealedClassTypeAdapterFactory = SealedClassSerializable_AirPredictionSealedClassTypeAdapterFactory()

    }
}
