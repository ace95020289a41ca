package com.eldevan.remote_ui.core.adapters

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * A type adapter factory used by the core remote ui library.
 *
 * This is just a marker class that is used to distinguish from usual type adapter factories.
 */
abstract class RemoteUiTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        /**
         * Creates the sealed class serializable factory of this module.
         */
        @JvmStatic fun create(): RemoteUiTypeAdapterFactory {
            // Returns a factory whose create always yields null, so registering it leaves every
            // type to other factories.
            return SealedClassSerializable_RemoteUiTypeAdapterFactory()
        }
    }
}
