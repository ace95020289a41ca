/*
 * Exposes an abstract Gson factory type whose create returns the
 * ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory implementation.
 */
package com.eldevan.remote_ui.models

import com.google.gson.TypeAdapterFactory

abstract class RemoteUiModelsExpressibleTypeAdapterFactory: TypeAdapterFactory {
    companion object {
        fun create(): RemoteUiModelsExpressibleTypeAdapterFactory = ExpressibleRemoteUiModelsExpressibleTypeAdapterFactory()
    }
}
