/*
 * Supplies Gson with a TypeAdapterFactory for this package's sealed classes, and create() returns
 * the SealedClassSerializable_ implementation.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.TypeAdapterFactory

abstract class AirAutocompleteSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): AirAutocompleteSealedClassTypeAdapterFactory = SealedClassSerializable_AirAutocompleteSealedClassTypeAdapterFactory()
    }
}
