package com.eldevan.wallet.api

import com.google.gson.TypeAdapterFactory

@Suppress(
    "ClassName", // Using a generated pattern to organize sealed classes
    "RedundantModalityModifier" // Tells me the same information without warning
)
internal abstract class WalletSealedClassTypeAdapterFactory : TypeAdapterFactory {
    companion object {
        @JvmStatic fun create(): WalletSealedClassTypeAdapterFactory {
            return SealedClassSerializable_WalletSealedClassTypeAdapterFactory()
        }
    }
}
