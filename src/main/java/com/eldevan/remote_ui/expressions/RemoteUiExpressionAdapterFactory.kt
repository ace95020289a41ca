/*
 * Abstract Gson TypeAdapterFactory; the static create hands callers the concrete
 * SealedClassSerializable_RemoteUiExpressionAdapterFactory.
 */
package com.eldevan.remote_ui.expressions

import com.google.gson.TypeAdapterFactory

abstract class RemoteUiExpressionAdapterFactory: TypeAdapterFactory {
    companion object {
        @JvmStatic
        fun create(): RemoteUiExpressionAdapterFactory {
            return SealedClassSerializable_RemoteUiExpressionAdapterFactory()
        }
    }
}
