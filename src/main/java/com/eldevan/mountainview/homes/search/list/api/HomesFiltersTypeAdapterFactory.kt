/*
 * Supplies a Gson TypeAdapterFactory for the filter response types; callers get the
 * SealedClassSerializable_HomesFiltersTypeAdapterFactory implementation through the static
 * create().
 */
package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

abstract class HomesFiltersTypeAdapterFactory : TypeAdapterFactory {

    companion object {
        @JvmStatic
        fun create(): HomesFiltersTypeAdapterFactory = SealedClassSerializable_HomesFiltersTypeAdapterFactory()
    }

    abstract override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?
}
