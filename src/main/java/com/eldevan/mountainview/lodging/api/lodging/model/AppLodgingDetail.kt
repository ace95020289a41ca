/*
 * Holds a lodging's detail data, which Gson reads from the JSON keys named in each @SerializedName
 * and Parcelize lets move between Android components. Banners are stored raw in the private
 * _banners field, and callers read them through the derived banners property.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppLodgingDetail(
    @SerializedName("address")
    val address: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("amenities")
    val amenities: AmenityDisplay,
    @SerializedName("additionalInformation")
    val additionalInformation: List<AppLodgingInformationSection>,

    @SerializedName("locationDescription")
    val locationDescription: String?,
    @SerializedName("reviews")
    val reviews: AppReviews?,

    @SerializedName("banners")
    private val _banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
) : Parcelable {

    /**
     * This property has no backing field, so each read runs getLegitimate() again on _banners. The
     * data class's equals, hashCode, copy and parcel form only ever see the raw _banners list.
     */
    val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>
        get() = _banners.getLegitimate()
}
