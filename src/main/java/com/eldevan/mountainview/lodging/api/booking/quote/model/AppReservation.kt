/*
 * Models a lodging reservation as Gson reads it from JSON and as it moves between Android
 * components as a Parcelable. Each constructor property maps to one JSON key through
 * @SerializedName, and Parcelize writes the same properties to a Parcel. Raw Gson trees (tracking
 * properties, group booking, the VIP menu link) go through custom type parcelers. Callers read
 * savings items through a derived property rather than the raw nullable list.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.booking.AppSlimPaymentMethod
import com.eldevan.api.booking.AppUnifiedSlimPayment
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppBreakdown
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.room.model.AppRooms
import com.eldevan.mountainview.lodging.api.room.model.ProviderOverrideText
import com.eldevan.mountainview.lodging.api.room.model.RoomInfo
import com.eldevan.mountainview.lodging.traveler.model.Guest
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.LocalDate

/**
 * The internal constructor keeps code outside this module from building instances directly. Some
 * property names differ from their JSON keys: reservationUUID reads "reservationUuid" and
 * tripConfirmationBanner reads "tripSummaryBanner". Gson does not enforce Kotlin nullability, so a
 * non-null property can still hold null if its key is missing from the JSON.
 */
@Parcelize
data class AppReservation internal constructor(
    @SerializedName("reservationId") val reservationId: String,
    @SerializedName("reservationUuid") val reservationUUID: String,
    @SerializedName("lodging") val lodging: AppReservedLodgingData,
    @SerializedName("checkInDate") val checkInDate: LocalDate,
    @SerializedName("checkOutDate") val checkOutDate: LocalDate,
    @SerializedName("guests") val guests: List<Guest>,
    @SerializedName("userPricing") val userPricing: AppLodgingPricing?,
    @SerializedName("pricing") val pricing: AppLodgingPricing,
    @SerializedName("payment") internal val payment: AppSlimPaymentMethod?,
    @SerializedName("unifiedPayment") internal val unifiedPayment: AppUnifiedSlimPayment?,
    @SerializedName("providerOverrideText") val providerOverrideText: ProviderOverrideText?,
    @SerializedName("bedTypes") val bedTypes: AppRooms,
    @SerializedName("paymentSchedule") val paymentSchedule: String?,
    @SerializedName("paymentCurrency") val paymentCurrency: String?,
    @SerializedName("policies") internal val policies: List<AppCheckInPolicy>,
    @SerializedName("opaqueProperties") val opaqueProperties: String?,
    @SerializedName("trackingProperties") @TypeParceler<JsonElement?, JsonElementParceler>() val trackingProperties: JsonElement?,
    @SerializedName("roomInfo") val roomInfo: RoomInfo?,
    @SerializedName("tipInfo") val tipInfo: String?,
    @SerializedName("totalWithTip") val totalWithTip: String?,
    @SerializedName("insurance") val insurance: Insurance?,
    @SerializedName("vipSupport") val vipSupport: Price?,
    @SerializedName("vipSupportMenu") val vipSupportMenu: AppVIPSupportMenu?,
    @SerializedName("cancellationStatus") internal val cancellationStatus: AppCancellationStatus?,
    @SerializedName("savingsSummaryItems") val _savingsSummaryItems: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>?,
    @SerializedName("tripSummaryBanner") val tripConfirmationBanner: PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>?,
    @SerializedName("priceBreakdown") val priceBreakdown: AppBreakdown?,
    @SerializedName("groupBooking") @TypeParceler<JsonObject?, JsonObjectParceler>() val groupBooking: JsonObject?,
    @SerializedName("hotelConfirmationCode") val hotelConfirmationCode: String?,
) : Parcelable {
    // The raw list goes through getLegitimate, and orEmpty turns a null result into an empty list,
    // so a reservation without "savingsSummaryItems" yields an empty list. The value is computed
    // on each access and is not written to the Parcel.
    val savingsSummaryItems: List<PossiblyTapable<ContentModelData.Component.SavingsSummaryItem, Action>>
        get() = _savingsSummaryItems?.getLegitimate().orEmpty()

    // JsonObject is not Parcelable itself, so JsonObjectParceler writes remoteUILink, which is
    // declared non-null.
    @Parcelize
    data class AppVIPSupportMenu(
        @TypeParceler<JsonObject, JsonObjectParceler>() val remoteUILink: JsonObject,
    ) : Parcelable
}
