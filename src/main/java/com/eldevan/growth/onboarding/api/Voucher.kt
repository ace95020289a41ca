/*
 * Gson model with two CDN images, an image and an icon, plus title and subtitle strings, all
 * declared non-null.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class Voucher (
  @SerializedName("image") val image: CDNImage,
  @SerializedName("icon") val icon: CDNImage,
  @SerializedName("title") val title: String,
  @SerializedName("subtitle") val subtitle: String,
)
