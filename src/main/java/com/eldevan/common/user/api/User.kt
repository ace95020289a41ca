/*
 * Holds one user's profile as immutable values. Gson maps it to and from JSON, using the
 * SerializedName key on each field. Agency contact details and fixed aliases are nested objects.
 */
package com.eldevan.common.user.api

import com.google.gson.annotations.SerializedName

data class User(

  @field:SerializedName("id")
  val id: String,

  @field:SerializedName("email")
  val email: String,

  @field:SerializedName("phoneNumber")
  val phoneNumber: String,

  @field:SerializedName("givenName")
  val givenName: String,

  @field:SerializedName("surname")
  val surname: String,

  @field:SerializedName("countryCode")
  val countryCode: String,

  @field:SerializedName("agencyContactInfo")
  val agencyContactInfo: AgencyContactInfo,

  @field:SerializedName("profilePicture")
  val profilePicture: String,

  @field:SerializedName("fixedAliases")
  val fixedAliases: FixedAliases

)
