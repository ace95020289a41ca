/*
 * Models a fare lock (price freeze) record, as Gson reads it from JSON keys named by
 * SerializedName and as it is passed between Android components through Parcelable. AppFareLock is
 * the root and holds trip, fare, pricing, payment plan, display copy and support data in nested
 * types declared inside it. Payment plans and support items are sealed hierarchies whose variants
 * carry SerializedClassName. Raw Gson JSON values are kept unparsed and written to parcels through
 * the JsonElementParceler or JsonObjectParceler named in WriteWith, since Gson types are not
 * Parcelable themselves.
 */
package com.eldevan.air.pricefreeze

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.solutions.Fare
import com.eldevan.air.api.solutions.RequiredData
import com.eldevan.air.api.solutions.Slice
import com.eldevan.api.SafeEnum
import com.eldevan.api.illustrations.Illustrations
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import org.joda.time.DateTime

/**
 * The Kotlin property name does not always match the JSON key: exerciseRefundOption fills
 * apiExerciseRefundDetails, and details fills the private _details. Because this is a data class,
 * equals and hashCode cover every constructor property, including the unfiltered _details and the
 * raw JSON fields. outgoing is required, while returning, cancellationInfo, illustration, the raw
 * JSON fields and the exercise and refund times are nullable.
 */
@Parcelize
data class AppFareLock(
        @SerializedName("id")
        val id: String,

        @SerializedName("locator")
        val locator: Locator,

        @SerializedName("alertGroupingKey")
        val alertGroupingKey: AlertGroupingKey,

        @SerializedName("tripId")
        val tripId: String,

        @SerializedName("fare")
        val fare: Fare,

        @SerializedName("outgoing")
        val outgoing: Slice,

        @SerializedName("returning")
        val returning: Slice?,

        @SerializedName("opaqueProperties")
        val opaqueProperties: String,

        @SerializedName("requiredData")
        val requiredData: List<RequiredData>,

        @SerializedName("expires")
        val expires: DateTime,

        @SerializedName("passengers")
        val passengers: AppPassengers,

        @SerializedName("pricing")
        val pricing: Pricing,

        @SerializedName("paymentPlan")
        val paymentPlan: AppPaymentPlan,

        @SerializedName("detailHeader")
        val detailHeader: DetailHeader,

        @SerializedName("details")
        private val _details: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>,

        @SerializedName("cancellationInfo")
        val cancellationInfo: CancellationInfo?,

        @SerializedName("support")
        val support: Support,

        @SerializedName("illustration")
        val illustration: Illustrations?,

        @SerializedName("trackingProperties")
        val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?,

        @SerializedName("currentPriceRowID")
        val currentPriceRowID: String?,
        @SerializedName("opaqueBookParameters")
        val opaqueBookParameters: String?,
        @SerializedName("asyncSupportLink")
        val asyncSupportLink: @WriteWith<JsonElementParceler> JsonObject?,
        @SerializedName("exerciseRefundOption")
        val apiExerciseRefundDetails: ApiExerciseRefundDetails?,

        @SerializedName("expiryState")
        val expiryState: AppExpiryState,
        @SerializedName("exerciseTime")
        val exerciseTime: DateTime?,
        @SerializedName("refundTime")
        val refundTime: DateTime?,
) : Parcelable {

        // Only the detail rows that are legitimate, recomputed on each access
        val details: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>
                get() = _details.getLegitimate()

        // Lifecycle state of the lock, read from the expiryState key.
        enum class AppExpiryState : SafeEnum {
                // JSON values are lowercase strings mapped to members by SerializedName; for
                // example "refunded" becomes Refunded. Unknown has no SerializedName, and a Kotlin
                // when that must be exhaustive over this enum has to handle it too.
                @SerializedName("active")
                Active,

                @SerializedName("expired")
                Expired,

                @SerializedName("exchanged")
                Exchanged,

                @SerializedName("exercised")
                Exercised,

                @SerializedName("refunded")
                Refunded,

                @SafeEnum.UnknownMember
                Unknown
        }

        // Exercise or refund offer: display copy plus a required link object that is kept as raw
        // JSON.
        @Parcelize
        data class ApiExerciseRefundDetails(
                @SerializedName("copy")
                val copy: ApiExerciseRefundCopy,
                @SerializedName("ctaRemoteUILink")
                val ctaRemoteUILink: @WriteWith<JsonObjectParceler> JsonObject
        ) : Parcelable

        // All four strings are non-null, so JSON missing any of them does not fit this type's
        // declared non-null properties.
        @Parcelize
        data class ApiExerciseRefundCopy(
                @SerializedName("title")
                val title: String,
                @SerializedName("subtitle")
                val subtitle: String,
                @SerializedName("body")
                val body: String,
                @SerializedName("ctaText")
                val ctaText: String
        ) : Parcelable

        // The locator arrives as an object with one value field, not as a bare string.
        @Parcelize
        data class Locator(
                @SerializedName("value")
                val value: String
        ) : Parcelable


        // Support section: a title and an ordered list of items, where each item is one of the
        // Item variants.
        @Parcelize
        data class Support(
                @SerializedName("title")
                val title: String,
                @SerializedName("items")
                val items: List<Item>
        ) : Parcelable {

                /**
                 * Item has three variants; Link and ContactSupport carry SerializedClassName and
                 * named fields, while Unknown has neither.
                 */
                @SealedClassSerializable
                @SerializedClassName
                sealed class Item : Parcelable {

                        /**
                         * A titled link with a url string and optional raw tracking JSON.
                         */
                        @Parcelize
                        @SerializedClassName
                        data class Link(
                                @SerializedName("title")
                                val title: String,
                                @SerializedName("url")
                                val url: String,
                                @SerializedName("trackingProperties")
                                val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?
                        ) : Item()

                        /**
                         * Same as Link but with no url, so whatever it opens is not given by this
                         * data.
                         */
                        @Parcelize
                        @SerializedClassName
                        data class ContactSupport(
                                @SerializedName("title")
                                val title: String,
                                @SerializedName("trackingProperties")
                                val trackingProperties: @WriteWith<JsonElementParceler> JsonElement?
                        ) : Item()

                        /**
                         * Holds a whole item as a raw JsonElement, with no SerializedName on its
                         * field, and parcels it through JsonElementParceler.
                         */
                        @Parcelize
                        data class Unknown(val value: @WriteWith<JsonElementParceler> JsonElement) : Item()
                }
        }

        // Pricing split per passenger in byPassenger, with the trip total in total.
        @Parcelize
        data class Pricing(
                @SerializedName("byPassenger")
                val byPassenger: List<PassengerPricing>,

                @SerializedName("total")
                val total: TripPricingAndOffer
        ) : Parcelable

        // Cancellation copy. body may be null, but title, cta and the raw link object are
        // required.
        @Parcelize
        data class CancellationInfo(
                @SerializedName("title")
                val title: String,
                @SerializedName("body")
                val body: String?,
                @SerializedName("cta")
                val cta: String,
                @SerializedName("link")
                val link: @WriteWith<JsonObjectParceler> JsonObject
        ) : Parcelable

        // Header shown above the detail rows; both strings are required.
        @Parcelize
        data class DetailHeader(
                @SerializedName("title")
                val title: String,
                @SerializedName("body")
                val body: String
        ) : Parcelable

        // How the lock is paid for: Upfront or Renewal.
        @SealedClassSerializable
        @SerializedClassName
        sealed class AppPaymentPlan : Parcelable {

                /**
                 * A singleton object with no fields, so every Upfront value is the same instance.
                 */
                @Parcelize
                @SerializedClassName
                object Upfront : AppPaymentPlan()

                /**
                 * interval is a Long read from the interval key; its unit is not set in this code.
                 */
                @Parcelize
                @SerializedClassName
                data class Renewal(
                        @SerializedName("interval")
                        val interval: Long
                ) : AppPaymentPlan()
        }
}
