/*
 * Holds a fare lock offer as Gson reads it from JSON, together with the sell copy for the
 * forecast, offer, booking and optional carrot-cash screens plus an info sheet. Every class is
 * Parcelable, so a parsed offer can travel whole through a Bundle or Intent. Each property's JSON
 * key is set by @SerializedName, which lets several Kotlin names differ from their keys. The
 * nested classes only carry data and have no methods or call-order rules.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Gson's JsonObject is not Parcelable, so this type parceler tells Parcelize to write the nullable
 * remoteUILink through JsonObjectParceler.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>
/**
 * Note the key renames: "sellCopy" fills forecastCopy, "offerSellCopy" fills offerCopy and
 * "bookingSellCopy" fills bookingCopy. byPassengers, carrotCashCopy and remoteUILink are the only
 * nullable top-level fields.
 */
data class ForecastFareLock(
    @SerializedName("offer") val offer: AppFareLockOffer,
    @SerializedName("byPassengers") val byPassengers: List<PerPassenger>?,
    @SerializedName("sellCopy") val forecastCopy: ForecastCopy,
    @SerializedName("offerSellCopy") val offerCopy: OfferCopy,
    @SerializedName("bookingSellCopy") val bookingCopy: BookingCopy,
    @SerializedName("carrotCashSellCopy") val carrotCashCopy: CarrotCashCopy?,
    @SerializedName("info") val info: FareLockInfoDetails,
    @SerializedName("remoteUILink") val remoteUILink: JsonObject?
) : Parcelable {

    @Parcelize
    data class ForecastCopy(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("cta") val cta: ForecastCopyCta
    ) : Parcelable

    @Parcelize
    data class ForecastCopyCta(
        @SerializedName("backgroundColor") val backgroundColor: String,
        @SerializedName("text") val text: String
    ) : Parcelable

    // The "dueToday" key fills depositCaption and "ticketPrice" fills ticketPriceCaption, so
    // search by key rather than property name.
    @Parcelize
    data class OfferCopy(
        @SerializedName("headerInfo") val header: Header,
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("ticketPrice") val ticketPriceCaption: String,
        @SerializedName("dueToday") val depositCaption: String,
        @SerializedName("confirmationSubtitle") val confirmationSubtitle: String?,
        @SerializedName("leadingItems") val leadingItems: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>,
        @SerializedName("byPassengerTotal") val byPassengerTotal: List<ByPassengerTotal>
    ) : Parcelable {

        @Parcelize
        data class Header(
            @SerializedName("leftTitle") val leftTitle: String,
            @SerializedName("leftSubtitle") val leftSubtitle: String,
            @SerializedName("rightTitle") val rightTitle: String,
            @SerializedName("rightSubtitle") val rightSubtitle: String
        ) : Parcelable

        /**
         * Pairs a passenger count with a row that PossiblyTapable wraps together with an Action.
         */
        @Parcelize
        data class ByPassengerTotal(
            @SerializedName("quantity") val quantity: Int,
            @SerializedName("row") val row: PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>,
        ) : Parcelable
    }

    @Parcelize
    data class BookingCopy(
        @SerializedName("title") val title: String,
        @SerializedName("body") val body: String,
        @SerializedName("cta") val cta: String
    ) : Parcelable

    @Parcelize
    data class CarrotCashCopy(
        @SerializedName("title") val title: String
    ) : Parcelable

    @Parcelize
    data class FareLockInfoDetails(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("items") val items: List<FareLockInfoItem>,
        @SerializedName("disclaimer") val disclaimer: String?,
        @SerializedName("footnote") val footnote: String
    ) : Parcelable

    // This "info" key holds the item's text string and is separate from the top-level "info" key,
    // which maps to FareLockInfoDetails.
    @Parcelize
    data class FareLockInfoItem(
        @SerializedName("fareLockInfoIcon")
        val icon: FareLockInfoIcon,
        @SerializedName("info")
        val text: String,
    ) : Parcelable

    // Known icons are matched by the exact key strings below. Unknown has no key and is the member
    // marked with SafeEnum.UnknownMember.
    enum class FareLockInfoIcon : SafeEnum {
        @SerializedName("Search") Search,
        @SerializedName("Freeze") Freeze,
        @SerializedName("Clock") Clock,
        @SerializedName("Increase") Increase,
        @SerializedName("Decrease") Decrease,
        @SerializedName("Checkmark") Checkmark,
        @SerializedName("Carrot") Carrot,
        @SafeEnum.UnknownMember Unknown
    }
}
