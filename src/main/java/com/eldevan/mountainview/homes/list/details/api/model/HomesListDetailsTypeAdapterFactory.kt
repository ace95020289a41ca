/*
 * Abstract Gson TypeAdapterFactory whose static create() returns the one concrete factory, so
 * callers can register it without naming that subclass.
 */
package com.eldevan.mountainview.homes.list.details.api.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class HomesListDetailsTypeAdapterFactory : TypeAdapterFactory {

    abstract override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        @JvmStatic
        fun create(): HomesListDetailsTypeAdapterFactory {
            // Each call builds a new factory instance.
            return SealedClassSerializable_HomesListDetailsTypeAdapterFactory()
        }
    }

}
