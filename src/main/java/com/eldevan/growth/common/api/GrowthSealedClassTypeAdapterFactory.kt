/*
 * Gson entry point for this package's sealed types: create() returns the concrete factory that
 * picks a tag-based adapter per sealed base type.
 */
package com.eldevan.growth.common.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class GrowthSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        /**
         * Lets Java call create() on the class without going through Companion.
         */
        @JvmStatic
        fun create(): GrowthSealedClassTypeAdapterFactory {
            return SealedClassSerializable_GrowthSealedClassTypeAdapterFactory()
        }
    }

    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
