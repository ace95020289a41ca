/*
 * Provides the Gson TypeAdapterFactory used for sealed networking models. The static create()
 * returns its concrete subclass.
 */
package com.eldevan.mountainview.models.v2

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class NetworkingSealedClassTypeAdapterFactory : TypeAdapterFactory {

    companion object {
        @JvmStatic
        fun create() : NetworkingSealedClassTypeAdapterFactory {
            return SealedClassSerializable_NetworkingSealedClassTypeAdapterFactory()
        }
    }

    /**
     * Gson asks this for each type it meets, and a null result means this factory declines that
     * type.
     */
    abstract override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>?
}
