/*
 * Declares a Gson type adapter factory for sealed classes whose concrete implementation is a
 * generated class. The static companion create method returns an instance of that class, so
 * callers never need to name the generated type.
 */
package com.eldevan.growth.ads.api.videofeed.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class GrowthAdsSealedClassTypeAdapterFactory : TypeAdapterFactory {
    abstract override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        // Returns the generated implementation of this factory.
        @JvmStatic
        fun create(): GrowthAdsSealedClassTypeAdapterFactory =
            SealedClassSerializable_GrowthAdsSealedClassTypeAdapterFactory()
    }
}
