/*
 * Abstract Gson factory whose static create() returns the sealed-class factory that picks a
 * tag-based adapter for each registered type.
 */
package com.eldevan.mountainview.lodging.api.room.adapterfactory

import com.google.gson.TypeAdapterFactory

/**
 * TypeAdapterFactory for [AppCancellationPolicy]
 */
abstract class AppCancellationPolicyTypeAdapterFactory : TypeAdapterFactory {

    companion object {
        @JvmStatic
        fun create( ): AppCancellationPolicyTypeAdapterFactory = SealedClassSerializable_AppCancellationPolicyTypeAdapterFactory()
    }
}
