package com.eldevan.wallet.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken

@Suppress(
    "ClassName", // Using a generated pattern to organize sealed classes
    "RedundantModalityModifier" // Tells me the same information without warning
)
internal class SealedClassSerializable_WalletSealedClassTypeAdapterFactory : WalletSealedClassTypeAdapterFactory() {
    override fun <T : Any?> create(gson: Gson?, type: TypeToken<T>?): TypeAdapter<T>? {
        // Returning null tells Gson this factory does not handle the type, so lookup moves on to
        // the next factory.
        if (gson == null || type == null) { return null }
        when (type.rawType) {
        }
        // Any raw type not matched above is left to other factories.
        return null
    }
}
