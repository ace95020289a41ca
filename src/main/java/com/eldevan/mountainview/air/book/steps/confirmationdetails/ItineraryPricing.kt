/*
 * Describes the pricing shown on the booking confirmation details step as Gson-mapped data
 * classes, each also Parcelable through kotlinx.parcelize. ItineraryPricing is the root: it holds
 * a required PricingSummary, an optional user-side summary, an optional significant price change,
 * VIP support offers, per-kind totals and a chosen installment plan. A summary breaks down into
 * overall PricingInformation plus per-passenger and grouped entries. Polymorphic values use sealed
 * classes with an Unknown subclass that keeps the raw JsonElement. Types that are not Parcelable
 * themselves, such as Person and Gson elements, are written through explicit TypeParceler
 * bindings.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.pricequote.Discount
import com.eldevan.air.api.v2.AppAmount
import com.eldevan.air.pricefreeze.GroupedPassengerPricing
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.growth.common.api.CDNImage
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.ParcelerParceler
import com.eldevan.mountainview.extensions.toOption
import com.eldevan.payments.api.model.Installment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import java.math.BigDecimal

/**
 * Parcelize writes every primary-constructor property, so each nested type here must itself be
 * Parcelable or have a TypeParceler binding. Only pricing and totals are non-nullable.
 */
@Parcelize
data class ItineraryPricing(
        @SerializedName("pricing") val pricing: PricingSummary,
        @SerializedName("userPricing") val userPricing: PricingSummary?,
        @SerializedName("priceChange") val priceChange: SignificantPriceChange?,
        @SerializedName("vipSupport") val vipSupport: AppVipSupportOffer?,
        @SerializedName("userVipSupport") val userVipSupport: AppVipSupportOffer?,
        @SerializedName("totals") val totals: List<AppPricingTotal>,
        @SerializedName("chosenInstallmentPlan") val chosenInstallmentPlan: Installment?
) : Parcelable {

    /**
     * Item is used only as the element type of AppPricingTotal.discountItems.
     */
    @Parcelize
    data class Item(
            val image: CDNImage,
            val title: String
    ) : Parcelable


    /**
     * total and dueNow are separate amounts, so the sum charged now can differ from the overall
     * total for the same kind. discountItems is nullable and may be null when no list is present.
     */
    @Parcelize
    data class AppPricingTotal(
            @SerializedName("kind") val kind: AppReviewDetailsAncillaries,
            @SerializedName("total") val total: AppAmount,
            @SerializedName("dueNow") val dueNow: AppAmount,
            @SerializedName("discountItems") val discountItems: List<Item>?
    ) : Parcelable

    /**
     * pricingByPassenger and groupedPassengerPricing are two separate lists, so the code shown
     * does not keep them consistent with each other.
     */
    @Parcelize
    data class PricingSummary(
            @SerializedName("totalPricing") val totalPricing: PricingInformation,
            @SerializedName("pricingByPassenger") val pricingByPassenger: List<PassengerPricing>,
            @SerializedName("groupedPassengerPricing") val groupedPassengerPricing: List<GroupedPassengerPricing>
    ) : Parcelable


    /**
     * Amounts here are held as strings, so no arithmetic happens in this type. Only
     * AirToggleVipSupport.Price and SignificantPriceChange carry BigDecimal values. seats,
     * purchasedVipSupport and postBookingAncillaries may be null, while ancillaries is always
     * present.
     */
    @Parcelize
    data class PricingInformation(
            @SerializedName("currency") val currency: String,
            @SerializedName("base") val base: String,
            @SerializedName("taxes") val taxes: String,
            @SerializedName("subtotal") val subtotal: String,
            @SerializedName("discounts") val discounts: List<Discount>,
            @SerializedName("commission") val commission: AppCommission,
            @SerializedName("grandTotal") val grandTotal: String,
            @SerializedName("ancillaries") val ancillaries: AppAncillaries,
            @SerializedName("purchasedVipSupport") val purchasedVipSupport: PurchasedVipSupport?,
            @SerializedName("seats") val seats: AppSeats?,
            @SerializedName("postBookingAncillaries") val postBookingAncillaries: AppAncillaries?,
            @SerializedName("hasMarkup") val hasMarkup: Boolean
    ) : Parcelable

    // Person is parcelled through Parceler's Parcels.wrap / Parcels.unwrap
    @Parcelize
    @TypeParceler<Person, ParcelerParceler>()
    /**
     * Each passenger reuses the full PricingInformation shape. eTicketNumbers is nullable, so
     * callers must handle a missing list separately from an empty one.
     */
    data class PassengerPricing(
            @SerializedName("person") val person: Person,
            @SerializedName("passengerType") val passengerType: PassengerType,
            @SerializedName("pricing") val pricing: PricingInformation,
            @SerializedName("eTicketNumbers") val eTicketNumbers: List<String>?
    ) : Parcelable


    @Parcelize
    data class AppAncillaries(
            @SerializedName("values") val values: List<AppAncillary>
    ) : Parcelable

    @Parcelize
    data class AppAncillary(
            @SerializedName("value") val value: String,
            @SerializedName("shortName") val shortName: String,
            @SerializedName("title") val title: String,
            @SerializedName("subtitle") val subtitle: String?,
            @SerializedName("ancillaryType") val ancillaryType: AppAncillaryType
    ) : Parcelable

    /**
     * Unknown has no SerializedName, unlike the other six members, so no JSON string selects it by
     * name. It is the member marked with SafeEnum.UnknownMember.
     */
    enum class AppAncillaryType : SafeEnum {
        @SerializedName("TripInsurance") TripInsurance,
        @SerializedName("Cfar") Cfar,
        @SerializedName("Chfar") Chfar,
        @SerializedName("CancelOrChange") CancelOrChange,
        @SerializedName("MissedConnection") MissedConnection,
        @SerializedName("Delay") Delay,
        @SafeEnum.UnknownMember Unknown;
    }


    /**
     * Tip, Fee and HideAll carry SerializedClassName, but Unknown does not. Unknown keeps the raw
     * JsonElement and is parcelled through JsonElementParceler, because JsonElement is not
     * Parcelable.
     */
    @SerializedClassName @SealedClassSerializable
    sealed class AppCommission : Parcelable {
        @Parcelize @SerializedClassName data class Tip(@SerializedName("text") val text: String): AppCommission()
        @Parcelize @SerializedClassName data class Fee(@SerializedName("text") val text: String): AppCommission()
        @Parcelize @SerializedClassName object HideAll : AppCommission()
        @Parcelize @TypeParceler<JsonElement, JsonElementParceler>() data class Unknown(val value: JsonElement) : AppCommission()

        /**
         * The safe cast yields null for any other subclass, and that null is what toOption
         * receives. The three helpers differ only in the target subclass.
         */
        @Deprecated(message = "use `is` instead")
        fun asTip(): Option<Tip> = (this as? Tip).toOption()
        @Deprecated(message = "use `is` instead")
        fun asFee(): Option<Fee> = (this as? Fee).toOption()
        @Deprecated(message = "use `is` instead")
        fun asHideAll(): Option<HideAll> = (this as? HideAll).toOption()
    }


    @Parcelize
    data class AppSeats(
            val value: String
    ) : Parcelable

    /**
     * AirToggleVipSupport is the only concrete offer. Anything else lands in Unknown, which holds
     * the raw JSON.
     */
    @SerializedClassName @SealedClassSerializable
    sealed class AppVipSupportOffer : Parcelable{
        @Parcelize @SerializedClassName
        @TypeParceler<JsonElement, JsonElementParceler>()
        /**
         * Each non-Parcelable property type needs its own binding: descriptor uses the JsonElement
         * parceler and trackingProperties uses the JsonObject parceler.
         */
        @TypeParceler<JsonObject, JsonObjectParceler>()
        data class AirToggleVipSupport(
                @SerializedName("isOnByDefault") val isOnByDefault: Boolean,
                @SerializedName("price") val price: Price,
                @SerializedName("title") val title: String,
                @SerializedName("subtitle") val subtitle: String,
                @SerializedName("descriptor") val descriptor: JsonElement,
                @SerializedName("trackingProperties") val trackingProperties: JsonObject
        ) : AppVipSupportOffer() {

            // Price keeps both a display text and numeric values, with value in the stated
            // currency and valueInUsd alongside it.
            @Parcelize data class Price(
                    @SerializedName("currency") val currency: String,
                    @SerializedName("text") val text: String,
                    @SerializedName("value") val value: BigDecimal,
                    @SerializedName("valueInUsd") val valueInUsd: BigDecimal
            ) : Parcelable
        }

        @Parcelize @TypeParceler<JsonElement, JsonElementParceler>() data class Unknown(val value: JsonElement) : AppVipSupportOffer()

        @Deprecated(message = "use `is`")
        fun asAirToggleVipSupport(): Option<AirToggleVipSupport> = (this as? AirToggleVipSupport).toOption()
    }

    /**
     * Unlike the SafeEnum types in this file, this enum has no unknown member, so it has only
     * these two values.
     */
    enum class PriceChangeDirection {
        @SerializedName("Increase") Increase,
        @SerializedName("Decrease") Decrease
    }

    @Parcelize
    data class PurchasedVipSupport(
            val price: String
    ) : Parcelable

    /**
     * by and newValue are strings, while byUsd is a BigDecimal. The amount of the change therefore
     * appears both as text and as a USD number, and direction gives its sign.
     */
    @Parcelize
    data class SignificantPriceChange(
            @SerializedName("by") val by: String,
            @SerializedName("byUsd") val byUsd: BigDecimal,
            @SerializedName("newValue") val newValue: String,
            @SerializedName("direction") val direction: PriceChangeDirection
    ) : Parcelable

    /**
     * VipSupportAndTip is a single member for the combined case, not a pair of flags. Unknown has
     * no SerializedName and is the member marked with SafeEnum.UnknownMember.
     */
    enum class AppReviewDetailsAncillaries : SafeEnum {
        @SerializedName("None") None,
        @SerializedName("Tip") Tip,
        @SerializedName("VipSupport") VipSupport,
        @SerializedName("VipSupportAndTip") VipSupportAndTip,
        @SafeEnum.UnknownMember Unknown;
    }
}
