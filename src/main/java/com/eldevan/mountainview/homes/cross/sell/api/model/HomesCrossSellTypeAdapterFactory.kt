/*
 * Abstract Gson adapter factory for the cross-sell models. create() returns the concrete factory,
 * which supplies an adapter only for the types it recognises and null for every other type.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class HomesCrossSellTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): HomesCrossSellTypeAdapterFactory {
            return SealedClassSerializable_HomesCrossSellTypeAdapterFactory()
        }
    }

    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
