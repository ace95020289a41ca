/*
 * Describes the text, amenities, banners and reviews of one home, as Gson reads them from a
 * details reply.
 */
package com.eldevan.mountainview.homes.list.details.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.homes.model.api.model.response.amenity.AmenityDisplay

/**
 * The JSON key userReviews fills reviews, and banners is the only nullable field, so callers must
 * handle a missing banner list.
 */
data class HomesDetail(
    @SerializedName("address") val address: String,
    @SerializedName("description") val description: String,
    @SerializedName("amenities") val amenities: AmenityDisplay,
    @SerializedName("banners") val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?,
    @SerializedName("userReviews") val reviews: List<UserHomeReviewDTO>
)
