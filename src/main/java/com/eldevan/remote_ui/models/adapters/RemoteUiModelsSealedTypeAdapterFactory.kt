/*
 * Gives callers one create() entry point returning the concrete sealed-class Gson adapter factory
 * subclass.
 */
package com.eldevan.remote_ui.models.adapters

import com.google.gson.TypeAdapterFactory

abstract class RemoteUiModelsSealedTypeAdapterFactory : TypeAdapterFactory {
	companion object {
		fun create(): RemoteUiModelsSealedTypeAdapterFactory =
			SealedClassSerializable_RemoteUiModelsSealedTypeAdapterFactory()
	}
}
