/*
 * Exposes an abstract Gson factory type whose create returns the internal
 * SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactory.
 */
package com.eldevan.remote_ui.models

import com.google.gson.TypeAdapterFactory

abstract class RemoteUiModelsSealedTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        fun create(): RemoteUiModelsSealedTypeAdapterFactory = SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactory()
    }
}
