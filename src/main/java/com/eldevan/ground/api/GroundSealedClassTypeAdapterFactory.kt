package com.eldevan.ground.api

import com.google.gson.TypeAdapterFactory

/**
 * Register create() with Gson; this abstract base contributes no adapters itself.
 */
abstract class GroundSealedClassTypeAdapterFactory() : TypeAdapterFactory {
    companion object {
        /** Returns the generated type adapter factory for the module's sealed classes. */
        @JvmStatic
        fun create(): GroundSealedClassTypeAdapterFactory = SealedClassSerializable_GroundSealedClassTypeAdapterFactory()
    }
}
