package com.eldevan.help.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * Base type adapter factory for the sealed classes of this module; subclasses implement [create] for the
 * sealed types they handle.
 */
abstract class HelperApiSealedClassTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Parameters are nullable to match Gson's Java signature; returning null tells Gson to try the
     * next factory for that type.
     */
    abstract override fun <T : Any> create(gson: Gson?, token: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        /**
         * Returns the generated factory implementation.
         */
        @JvmStatic
        fun create(): HelperApiSealedClassTypeAdapterFactory {
            // Every caller gets a fresh instance of the concrete factory.
            return SealedClassSerializable_HelperApiSealedClassTypeAdapterFactory()
        }
    }
}
