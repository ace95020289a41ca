/*
 * Its static create returns a new SealedClassSerializable_ImpossiblyFastTypeAdapterFactory on each
 * call.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api

import com.google.gson.TypeAdapterFactory

abstract class ImpossiblyFastTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): ImpossiblyFastTypeAdapterFactory = SealedClassSerializable_ImpossiblyFastTypeAdapterFactory()
    }
}
