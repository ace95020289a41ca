/*
 * Models flight choices as a tree that Gson reads by the SerializedName keys and that Android
 * passes between components as a Parcelable. A SliceOption holds further FlightOption entries in
 * nextOptions, so each slice branches into more options. A TripOption ends a branch with
 * trip-level fares, warnings and booking data. Both variants override the same abstract
 * properties, so code holding a plain FlightOption can read shelf, tips, pricing and tracking data
 * without checking which variant it has.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import org.joda.time.LocalDate

/**
 * Because the class is sealed, only the two nested classes extend it. Any abstract property added
 * here must also be added to both constructors with its own SerializedName, or the subclasses will
 * not compile.
 */
@SealedClassSerializable
@SerializedClassName
sealed class FlightOption : Parcelable {
    /**
     * Kept as untyped JSON. Parcelize has no built-in writer for JsonElement, so each subclass
     * routes this field through JsonElementParceler with TypeParceler.
     */
    abstract val trackingProperties: JsonElement?
    abstract val tips: List<Tip>
    /**
     * Both ids are non-null on every variant, unlike dealType and the other nullable fields.
     */
    abstract val sliceId: String
    abstract val fareId: String
    abstract val dealType: DealType?

    @Parcelize
    @SerializedClassName
    data class SliceOption(
        @SerializedName("nextOptions") val nextOptions: List<FlightOption>,
        @SerializedName("sliceId") override val sliceId: String,
        @SerializedName("fareId") override val fareId: String,
        @SerializedName("shelf") override val shelf: Shelf,
        @SerializedName("tips") override val tips: List<Tip>,
        @SerializedName("recommendations") override val recommendations: Recommendations?,
        @SerializedName("upgradePricing") override val upgradePricing: List<AlternativeDrawerPricing>,
        @TypeParceler<JsonElement?, JsonElementParceler> @SerializedName("trackingProperties") override val trackingProperties: JsonElement?,
        @SerializedName("promotionDetail") override val promotionDetail: PromotionDetail?,
        @SerializedName("isRowHidden") override val isRowHidden: Boolean,
        @SerializedName("flightListTags") override val flightListTags: FlightListTags?,
        @SerializedName("upgradeDisplayCount") override val upgradeDisplayCount: Int,
        @SerializedName("flashSaleDiscount") override val flashSaleDiscount: String?,
        @SerializedName("dealType") override val dealType: DealType?
    ) : FlightOption()

    /**
     * Has no nextOptions, so it is always a leaf of the tree. It adds trip-level data such as seat
     * availability, latest travel date and fare options.
     */
    @Parcelize
    @SerializedClassName
    data class TripOption(
        @SerializedName("tripId") val tripId: String,
        @SerializedName("warnings") val warnings: List<Warning>,
        @SerializedName("seatAvailability") val seatAvailability: Int,
        @SerializedName("latestTravelDate") val latestTravelDate: LocalDate,
        @SerializedName("fareOptions") val fareOptions: List<FareOption>,
        @SerializedName("requiredData") val requiredData: List<RequiredData>,
        @SerializedName("banner") val banner: AppBanner?,
        @SerializedName("opaqueBookParameters") val opaqueBookParameters: String?,
        @SerializedName("sliceId") override val sliceId: String,
        @SerializedName("fareId") override val fareId: String,
        @SerializedName("shelf") override val shelf: Shelf,
        @SerializedName("tips") override val tips: List<Tip>,
        @SerializedName("recommendations") override val recommendations: Recommendations?,
        @SerializedName("upgradePricing") override val upgradePricing: List<AlternativeDrawerPricing>,
        @TypeParceler<JsonElement?, JsonElementParceler> @SerializedName("trackingProperties") override val trackingProperties: JsonElement?,
        @SerializedName("promotionDetail") override val promotionDetail: PromotionDetail?,
        @SerializedName("isRowHidden") override val isRowHidden: Boolean,
        @SerializedName("flightListTags") override val flightListTags: FlightListTags?,
        @SerializedName("upgradeDisplayCount") override val upgradeDisplayCount: Int,
        @SerializedName("flashSaleDiscount") override val flashSaleDiscount: String?,
        @SerializedName("dealType") override val dealType: DealType?
    ) : FlightOption()

    /**
     * These abstract members come after the nested classes, but their order in the body has no
     * effect; the overrides in both constructors satisfy them.
     */
    abstract val shelf: Shelf
    abstract val promotionDetail: PromotionDetail?
    abstract val isRowHidden: Boolean
    abstract val flightListTags: FlightListTags?
    abstract val upgradeDisplayCount: Int
    /**
     * Held as a nullable String, so any arithmetic on the discount needs parsing first.
     */
    abstract val flashSaleDiscount: String?
    abstract val upgradePricing: List<AlternativeDrawerPricing>
    abstract val recommendations: Recommendations?
}
