package com.eldevan.common.user.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.UnknownMember

/**
 * An open sealed class hierarchy of the responses that the server can return.
 */
sealed class UpdateUserResponse {

  /**
   * The known subclasses for [UpdateUserResponse].
   */
  data class Success(@SerializedName("appUser") val appUser: User) : UpdateUserResponse()
  /**
   * These carry no fields, so read returns these shared instances rather than constructing new
   * ones.
   */
  object EmailTaken : UpdateUserResponse()
  object InvalidEmailFormat : UpdateUserResponse()

  /**
   * A class to hold an unknown (new or removed) subclass for [UpdateUserResponse].
   */
  data class Unknown(override val value: JsonElement) : UpdateUserResponse(), UnknownMember

}
