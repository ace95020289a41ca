package com.eldevan.autocomplete.api

import com.google.gson.TypeAdapterFactory

/**
 * Used by GSON to serialize `sealed class`es annotated with `@SealedClassSerializable`.
 */
abstract class AutoCompleteSealedClassTypeAdapterFactory : TypeAdapterFactory {
   companion object {
      @JvmStatic
      fun create(): AutoCompleteSealedClassTypeAdapterFactory {
          // Callers get the factory through this method, never by naming the implementing class.
          return SealedClassSerializable_AutoCompleteSealedClassTypeAdapterFactory()
      }
   }
}
