/*
 * Gives Gson a TypeAdapterFactory whose companion create() returns a
 * SealedClassSerializable_CommonApiSealedClassTypeAdapterFactory instance.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class CommonApiSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): CommonApiSealedClassTypeAdapterFactory =
            SealedClassSerializable_CommonApiSealedClassTypeAdapterFactory()
    }

    /**
     * Under the Gson TypeAdapterFactory contract, this returns null for types the factory does not
     * handle.
     */
    abstract override fun <T : Any> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
