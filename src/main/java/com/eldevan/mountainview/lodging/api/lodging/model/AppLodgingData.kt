/*
 * Describes one lodging as received from a JSON API. Each property is bound to its JSON key
 * through Gson's SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 * Nested types model titled text groups, an age warning, highlights, badges and branding. Every
 * class here is annotated with Parcelize, so a whole lodging, nested values included, can be
 * written into a Parcel and passed between Android components.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

/**
 * Every property type must be one Parcelize can write, which is why each nested class here
 * implements Parcelable. Nullable properties mark keys the payload may omit. Gson fills fields by
 * reflection without checking Kotlin nullability, so a missing required key can still leave a
 * non-null property holding null.
 */
@Parcelize
data class AppLodgingData(
    @SerializedName("address")
    val address: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("smsPhone")
    val smsPhone: String?,
    @SerializedName("region")
    val region: SimpleRegion,
    @SerializedName("starRating")
    val starRating: LodgingStarRating,
    @SerializedName("score")
    val score: AppLodgingRating?,
    @SerializedName("location")
    val location: AppLodgingLocation,
    @SerializedName("locationDescription")
    val locationDescription: String?,
    @SerializedName("reviews")
    val reviews: Reviews?,
    @SerializedName("tripAdvisorReviews")
    val tripAdvisorReviews: TripAdvisorReviews?,
    @SerializedName("vibe")
    val vibe: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("importantInformations")
    val importantInformations: TitleTextGroup?,
    @SerializedName("minAgeWarning")
    val minAgeWarning: AppMinimumAgeWarning?,
    @SerializedName("policies")
    val policies: TitleTextGroup?,
    @SerializedName("category")
    val category: String,
    @SerializedName("neighborhood")
    val neighborhood: String,
    @SerializedName("amenities")
    val amenities: List<AmenityStatus>?,
    @SerializedName("amenityDisplay")
    val amenityDisplay: AmenityDisplay?,
    @SerializedName("highlights")
    val highlights: List<AppLodgingHighlight>?,
    @SerializedName("media")
    val media: List<Asset>,
    @SerializedName("propertyType")
    val propertyType: PropertyType,
    @SerializedName("propertyKind")
    val propertyKind: PropertyKind,
    @SerializedName("groupingKey")
    val groupingKey: String,
    @SerializedName("groupingDisplay")
    val groupingDisplay: String,
    @SerializedName("country")
    val country: String?,
    @SerializedName("banner")
    val banner: Banner?,
    @SerializedName("branding")
    val branding: AppLodgingBranding?,
    @SerializedName("badges")
    val badges: List<Badge>?,
) : Parcelable {

    @Parcelize
    data class TitleText(
        @SerializedName("title")
        val title: String,
        @SerializedName("text")
        val text: String
    ) : Parcelable

    // One heading over several TitleText entries; both importantInformations and policies use this
    // shape.
    @Parcelize
    data class TitleTextGroup(
        @SerializedName("title")
        val title: String,
        @SerializedName("items")
        val items: List<TitleText>
    ) : Parcelable

    // minAge is taken as-is, with no range check here.
    @Parcelize
    data class AppMinimumAgeWarning(
        @SerializedName("warningText")
        val warningText: String,
        @SerializedName("minAge")
        val minAge: Int
    ) : Parcelable

    // Pairs a display title with a highlight kind from the enum below.
    @Parcelize
    data class AppLodgingHighlight(
        @SerializedName("highlightType")
        val highlightType: AppLodgingHighlightType,
        @SerializedName("title")
        val title: String
    ) : Parcelable

    // Each constant's name equals its JSON string, but the SerializedName annotations still fix
    // the wire values if a constant is renamed.
    enum class AppLodgingHighlightType : SafeEnum {
        @SerializedName("Cleanliness")
        Cleanliness,
        @SerializedName("FreeBreakfast")
        FreeBreakfast,
        @SerializedName("FreeCancellation")
        FreeCancellation,
        @SerializedName("FreeWifi")
        FreeWifi,
        @SerializedName("PayLater")
        PayLater,
        @SerializedName("Pool")
        Pool,
        /**
         * Unknown has no SerializedName, unlike the other members, and is the one tagged
         * SafeEnum.UnknownMember.
         */
        @SafeEnum.UnknownMember
        Unknown
    }

    @Parcelize
    data class Badge(
        @SerializedName("icon")
        val icon: Icon,
        @SerializedName("text")
        val text: String
    ) : Parcelable {
        /**
         * Constant names differ in case from the wire values: JSON "Deal" maps to DEAL, while the
         * string "DEAL" matches no SerializedName.
         */
        enum class Icon : SafeEnum {
            @SerializedName("Deal")
            DEAL,
            @SerializedName("Pick")
            PICK,
            @SerializedName("Verified")
            VERIFIED,
            @SafeEnum.UnknownMember
            Unknown
        }
    }

    // "Vrbo" maps to VRBO, which is the only named brand; Unknown is the SafeEnum.UnknownMember.
    enum class AppLodgingBranding : SafeEnum {
        @SerializedName("Vrbo")
        VRBO,
        @SafeEnum.UnknownMember
        Unknown
    }
}
