/*
 * Models ad offers read from JSON through Gson's SerializedName mappings and made Parcelable so
 * they can be passed between Android components. AdOffers wraps a nullable list of Offer. Each
 * Offer bundles copy for a trip summary, a confirmation screen and a stand-alone screen, plus a
 * redirect URL, kind and vendor enums, and raw JSON for tracking and rentals preview. Those
 * JsonElement fields are written to parcels through JsonElementParceler, because Gson's
 * JsonElement is not Parcelable itself.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import android.os.Parcelable

/**
 * When a payload omits "offers", the list is left null rather than empty, so callers must handle
 * both cases.
 */
@Parcelize
data class AdOffers(
    @SerializedName("offers") val offers: List<Offer>?
) : Parcelable {

    @Parcelize
    data class Offer(

        @SerializedName("tripSummaryScreenCopy") val tripSummaryScreenCopy: TripSummaryScreenCopy,

        @SerializedName("redirectUrl") val redirectUrl: String,

        @SerializedName("confirmationScreenCopy") val confirmationScreenCopy: ConfirmationScreenCopy,

        @SerializedName("productKind") val productKind: ProductKind,

        @SerializedName("tracking") val trackingProperties: @WriteWith<JsonElementParceler>() JsonElement,

        @SerializedName("standAloneCopy") val standAloneCopy: StandAloneCopy,

        @SerializedName("productVendor") val productVendor: ProductVendor,

        @SerializedName("rentalsPreview") val rentalsPreview: @WriteWith<JsonElementParceler>() JsonElement?

    ) : Parcelable

    enum class ProductKind : SafeEnum {
        @SerializedName(value = "Car")
        Car,

        @SafeEnum.UnknownMember
        Unknown;

    }

    enum class ProductVendor : SafeEnum {
        /**
         * The wire string "Rentalcars" differs in case from the constant name, so it must match
         * the payload exactly.
         */
        @SerializedName(value = "Rentalcars")
        RentalCars,

        @SafeEnum.UnknownMember
        Unknown;

    }

    @Parcelize
    data class TripSummaryScreenCopy(
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String,
        @SerializedName("tooltip") val tooltip: String?
    ) : Parcelable

    @Parcelize
    data class ConfirmationScreenCopy(
        @SerializedName("title") val title: String,
        @SerializedName("content") val content: String
    ) : Parcelable

    @Parcelize
    data class StandAloneCopy(
        @SerializedName("subtitle") val subtitle: String,
        @SerializedName("benefits") val benefits: List<String>,
        @SerializedName("screenName") val screenName: String,
        @SerializedName("buttonText") val buttonText: String,
        @SerializedName("title") val title: String
    ) : Parcelable
}
