/*
 * Describes a flight search response as Gson reads it: each property takes its value from the JSON
 * key named in its SerializedName annotation, so the Kotlin names can change without breaking
 * parsing. Options, slices and fares arrive as separate lists, and the nested Sort enum and Item
 * class give typed shapes to the sort mode and to promotional items.
 */
package com.eldevan.air.api.solutions

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.growth.common.api.CDNImage
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.remote_ui.core.flow.Flow
import kotlinx.parcelize.Parcelize

/**
 * Nullable properties may be absent from the response.
 */
data class Solutions(
    @SerializedName("options")
    val options: List<FlightOption>,

    @SerializedName("slices")
    val slices: List<Slice>,

    @SerializedName("fares")
    val fares: List<Fare>,

    @SerializedName("currentLowestPrice")
    val currentLowestPrice: String,

    @SerializedName("announcement")
    val announcement: Announcement?,

    @SerializedName("flightListTakeovers")
    val flightListTakeovers: List<ContentModelData.Component.SmallTakeover>?,

    @SerializedName("highestDiscountItem")
    val highestDiscountItem: Item?,

    @SerializedName("carrotCashBackItem")
    val carrotCashBackItem: Item?,

    @SerializedName("walletToggleString")
    val walletToggleString: String?,

    @SerializedName("flow")
    val flow: Flow?,

    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,

    @SerializedName("virtualInterliningShelf")
    val virtualInterliningShelf: VirtualInterliningShelf?,

    @SerializedName("shopId")
    val shopId: String?,

    @SerializedName("sort")
    val sort: Sort?

) {

    /**
     * Each of the six sort modes is matched by its JSON string; Unknown has no key of its own.
     */
    enum class Sort : SafeEnum {
        @SerializedName("recommended")
        Recommended,

        @SerializedName("price")
        Price,

        @SerializedName("departureTime")
        DepartureTime,

        @SerializedName("arrivalTime")
        ArrivalTime,

        @SerializedName("stops")
        Stops,

        @SerializedName("duration")
        Duration,

        @SafeEnum.UnknownMember
        Unknown
    }

    /**
     * Parcelize generates the Parcelable code, which needs CDNImage to be parcelable as well.
     */
    @Parcelize
    data class Item(
        @SerializedName("image")
        val image: CDNImage,

        @SerializedName("title")
        val title: String
    ) : Parcelable

}
