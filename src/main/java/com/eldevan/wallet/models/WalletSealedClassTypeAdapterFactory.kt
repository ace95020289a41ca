package com.eldevan.wallet.models

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

/**
 * An abstract TypeAdapterFactory that will parse and build appropriate sealed classes for the
 * given json.
 */
abstract class WalletSealedClassTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Nullable parameters mirror the Java interface; return null for unhandled types so Gson can
     * try other factories.
     */
    abstract override fun <T> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>?

    companion object {
        /**
         * Creates the generated factory for the wallet sealed classes.
         */
        @JvmStatic
        fun create(): WalletSealedClassTypeAdapterFactory = SealedClassSerializable_WalletSealedClassTypeAdapterFactory()
    }
}
