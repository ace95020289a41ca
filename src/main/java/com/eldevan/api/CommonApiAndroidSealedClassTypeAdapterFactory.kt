/*
 * Gives Gson a TypeAdapterFactory whose companion create() returns a
 * SealedClassSerializable_CommonApiAndroidSealedClassTypeAdapterFactory instance.
 */
package com.eldevan.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class CommonApiAndroidSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): CommonApiAndroidSealedClassTypeAdapterFactory =
            SealedClassSerializable_CommonApiAndroidSealedClassTypeAdapterFactory()
    }

    abstract override fun <T : Any> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
