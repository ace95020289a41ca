/*
 * Gson model of one image-and-text item; neither field is declared nullable.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class ValuePropItem (
  @SerializedName("image") val image: CDNImage,
  @SerializedName("text") val text: String,
)
