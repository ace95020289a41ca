/*
 * Models a price-prediction response as one of three outcomes in a sealed hierarchy, so a `when`
 * over PredictionResponseSource can cover Success, Failure and NotAvailable without an else
 * branch. Each field is bound to its JSON key by @SerializedName, and each subclass carries the
 * class-name annotation the serialization layer reads. Success and NotAvailable keep the raw
 * banner and announcement lists private, and callers read them only through getters that pass them
 * through getLegitimate.
 */
package com.eldevan.air.api.prediction

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.Dealness
import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.api.prediction.lodging.RecommendedLodgings
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.pricefreeze.ForecastFareLock
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData.Component.AnnouncementDetails
import com.eldevan.hopper_ui.api.ContentModelData.Component.AnnouncementRow
import com.eldevan.hopper_ui.api.ContentModelData.Component.FlatAnnouncementBanner
import com.eldevan.hopper_ui.api.ContentModelData.Component.SmallTakeover
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerData
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsCrossSellGridData
import com.eldevan.remote_ui.core.flow.Flow

@SealedClassSerializable
@SerializedClassName
sealed class PredictionResponseSource {

    /**
     * Success is a plain class rather than a data class, so two instances are equal only when they
     * are the same object. Nullable fields may be absent from the payload, while recommendation,
     * dealness, predictionCopy, solutions and takeovers are declared non-null.
     */
    @SerializedClassName
    class Success(
        @SerializedName("recommendation") val recommendation: PurchaseRecommendation,
        @SerializedName("dealness") val dealness: Dealness,
        @SerializedName("predictionCopy") val predictionCopy: PredictionCopy,
        @SerializedName("solutions") val solutions: Solutions,
        @SerializedName("sharing") val sharing: ShareResponse?,
        @SerializedName("forecastFareLock") val forecastFareLock: ForecastFareLock?,
        @SerializedName("filterRecommendation") val filterRecommendation: FilterRecommendation?,
        @SerializedName("shopBanners") private val _shopBanners: List<PossiblyTapable<FlatAnnouncementBanner, Action>>,
        @SerializedName("announcements") private val _announcements: List<PossiblyTapable<AnnouncementRow, Action>>?,
        @SerializedName("crossSellBanner") val homesCrossSellBanner: HomesFlightsBannerData?,
        @SerializedName("homesCrossSellGrid") val homesCrossSellGrid: HomesFlightsCrossSellGridData?,
        @SerializedName("announcementIds") val announcementIds: List<String>?,
        @SerializedName("takeovers") val takeovers: List<SmallTakeover>,
        @SerializedName("incentivesDetails") val incentivesDetails: AnnouncementDetails?,
        @SerializedName("recommendedLodgings") val recommendedLodgings: RecommendedLodgings?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
        @SerializedName("asyncShopId") val asyncShopId: String?,
        @SerializedName("forecastTargetPrice") val forecastTargetPrice: Amount?,
        @SerializedName("remoteUIContent") val remoteUIContent: Flow?
    ) : PredictionResponseSource() {

        // Recomputed on every read rather than cached. A null _announcements stays null instead of
        // becoming an empty list, so callers must tell an absent list from an empty one.
        val announcements get() = _announcements?.let { getLegitimate(it) }

        // _shopBanners is non-null, so this getter always calls getLegitimate and runs it again on
        // each access.
        val shopBanners get() = getLegitimate(_shopBanners)
    }

    /**
     * Failure carries only tracking data, and as a data class its equality compares
     * trackingProperties alone.
     */
    @SerializedClassName
    data class Failure(
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : PredictionResponseSource()

    /**
     * Only NotAvailable has shopId alongside asyncShopId. As a data class, its equality, hashCode
     * and copy include the private raw lists.
     */
    @SerializedClassName
    data class NotAvailable(
        @SerializedName("solutions") val solutions: Solutions,
        @SerializedName("shopBanners") private val _shopBanners: List<PossiblyTapable<FlatAnnouncementBanner, Action>>,
        @SerializedName("announcements") private val _announcements: List<PossiblyTapable<AnnouncementRow, Action>>?,
        @SerializedName("announcementIds") val announcementIds: List<String>?,
        @SerializedName("recommendedLodgings") val recommendedLodgings: RecommendedLodgings?,
        @SerializedName("shopId") val shopId: String?,
        @SerializedName("asyncShopId") val asyncShopId: String?,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : PredictionResponseSource() {

        /**
         * Same null-preserving, per-read filtering as the matching getter in Success.
         */
        val announcements get() = _announcements?.let { getLegitimate(it) }

        /**
         * As in Success, the non-null raw list is filtered again on each read.
         */
        val shopBanners get() = getLegitimate(_shopBanners)
    }
}
