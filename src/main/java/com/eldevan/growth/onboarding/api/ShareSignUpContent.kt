/*
 * Gson-mapped share sign-up screen content, where the pill is optional while the title, subtitle
 * and image are declared non-null.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class ShareSignUpContent(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("pill") val pill: Pill?,
    @SerializedName("image") val image: CDNImage,
)
