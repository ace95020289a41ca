/*
 * Gson maps each JSON key of one user's home review onto these fields through @SerializedName, so
 * userName fills name and userProfilePicture fills profilePicture.
 */
package com.eldevan.mountainview.homes.list.details.api.model.response

import com.google.gson.annotations.SerializedName
import org.joda.time.LocalDateTime

/**
 * Only rating and footer are typed nullable; publishedDate uses Joda LocalDateTime.
 */
data class UserHomeReviewDTO(

    @SerializedName("id")
    val id: String,

    @SerializedName("userName")
    val name: String,

    @SerializedName("rating")
    val rating: Double?,

    @SerializedName("text")
    val text: String,

    @SerializedName("footer")
    val footer: String?,

    @SerializedName("publishedDate")
    val publishedDate: LocalDateTime,

    @SerializedName("userProfilePicture")
    val profilePicture: HomesMediaAsset
)
