package com.eldevan.common.user.api

import com.google.gson.TypeAdapterFactory

/**
 * An open sealed class type adapter factory for UpdateUserResponse.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
abstract class UserSealedClassTypeAdapterFactory : TypeAdapterFactory {

  /**
   * Register the returned factory with a GsonBuilder so UpdateUserResponse round-trips its type
   * tag.
   */
  companion object {

    /**
     * Factory method to get a [TypeAdapterFactory]
     */
    @JvmStatic
    fun create(): UserSealedClassTypeAdapterFactory =
        SealedClassSerializable_UserSealedClassTypeAdapterFactory()
  }
}
