/*
 * Declares this API's Gson TypeAdapterFactory type and a static create() that returns
 * SealedClassSerializable_SelfServeApiSealedClassTypeAdapterFactory as the concrete instance.
 */
package com.eldevan.air.selfserve.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class SelfServeApiSealedClassTypeAdapterFactory : TypeAdapterFactory {

    /**
     * Following the TypeAdapterFactory contract, a null return means the factory does not handle
     * the requested type.
     */
    abstract override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>?

    companion object {
        // @JvmStatic lets Java callers write SelfServeApiSealedClassTypeAdapterFactory.create()
        // without going through Companion.
        @JvmStatic
        fun create(): SelfServeApiSealedClassTypeAdapterFactory {
            return SealedClassSerializable_SelfServeApiSealedClassTypeAdapterFactory()
        }
    }
}
