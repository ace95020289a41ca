package com.eldevan.wallet.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

/**
 * Generated TypeAdapterFactory for the wallet sealed classes. No sealed class is registered,
 * so it never provides an adapter.
 */
class SealedClassSerializable_WalletSealedClassTypeAdapterFactory : WalletSealedClassTypeAdapterFactory() {

    override fun <T> create(gson: Gson?, typeToken: TypeToken<T>?): TypeAdapter<T>? {
        if (gson == null || typeToken == null) return null
        // Returning null tells Gson to try its next factory; with no branches here, every type
        // falls through.
        return when (typeToken.rawType) {
            else -> null
        }
    }
}
