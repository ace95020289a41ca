/*
 * Gson factory base whose static create() returns the concrete factory that routes Query,
 * LocationQuery and Id to their tag-based adapters.
 */
package com.eldevan.autocomplete

import com.google.gson.TypeAdapterFactory

abstract class AutoCompleteSealedClassTypeAdapterFactory: TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): AutoCompleteSealedClassTypeAdapterFactory {
            return SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactory()
        }
    }
}
