/*
 * Models the home screen response as a sealed hierarchy with two cases. Version1 carries a Payload
 * of seven account sections plus wallet, takeover, tracking and landing content. Unknown keeps the
 * raw JSON of anything else. Six of the Payload sections are their own sealed Success/Unknown
 * pair. Ground bookings use AppResult instead, so each section can be read and matched separately
 * from its siblings.
 */
package com.eldevan.mountainview.launch.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.AppResult
import com.eldevan.ground.api.GroundBookingsResponse
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.launch.wallet.WalletOverview
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryListResponse
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Consumers branch on Version1 versus Unknown. Adding a subclass makes every exhaustive `when`
 * over this type fail to compile until it is handled.
 */
@SerializedClassName
@SealedClassSerializable
sealed class HomeScreenModel {

    /**
     * Only walletOverview, trackingProperties and landingContent are nullable, so callers
     * null-check just those three. takeovers is a plain list and may be empty.
     */
    @SerializedClassName
    data class Version1(
        @SerializedName("payload")
        val payload: Payload,
        @SerializedName("walletOverview")
        val walletOverview: WalletOverview?,
        @SerializedName("takeovers")
        val takeovers: List<ContentModelData.Component>,
        @SerializedName("trackingProperties")
        val trackingProperties: JsonElement?,
        @SerializedName("landingContent")
        val landingContent: Flow?,
    ) : HomeScreenModel() {
        data class Payload(
            @SerializedName("airWatches")
            val airWatches: AirWatches,
            @SerializedName("priceFreezes")
            val priceFreezes: AirPriceFreezes,
            @SerializedName("upcomingAirItineraries")
            val upcomingAirItinerariesResults: UpcomingAirItineraries,
            @SerializedName("pastAirItineraries")
            val pastAirItineraries: PastAirItineraries,
            @SerializedName("lodgingWatches")
            val lodgingWatches: LodgingWatches,
            @SerializedName("lodgingReservations")
            val lodgingReservations: UpcomingLodgingReservations,
            @SerializedName("groundBookings")
            val groundBookings: AppResult<GroundBookingsResponse>,
        ) {
            @SealedClassSerializable
            @SerializedClassName
            sealed class AirWatches {
                /**
                 * Holds the decoded alert response used for air watches.
                 */
                @SerializedClassName
                data class Success(
                    @SerializedName("result")
                    val result: AlertResponse,
                ) : AirWatches()

                /**
                 * Keeps the raw section JSON, so a section that is not decoded still gives callers
                 * its data.
                 */
                data class Unknown(
                    val value: JsonElement
                ) : AirWatches()
            }

            /**
             * Same Success/Unknown shape as AirWatches. Success decodes into a
             * FareLocksParcelable.
             */
            @SealedClassSerializable
            @SerializedClassName
            sealed class AirPriceFreezes {
                @SerializedClassName
                data class Success(
                    @SerializedName("result")
                    val result: FareLocksParcelable,
                ) : AirPriceFreezes()

                /**
                 * The raw JsonElement for price freezes that did not decode as Success.
                 */
                data class Unknown(
                    val value: JsonElement
                ) : AirPriceFreezes()
            }

            @SealedClassSerializable
            @SerializedClassName
            sealed class PastAirItineraries {
                /**
                 * Holds the Past variant of ItineraryListResponse, while the upcoming section
                 * below holds the Upcoming variant.
                 */
                @SerializedClassName
                data class Success(
                    val result: ItineraryListResponse.Past,
                ) : PastAirItineraries()

                data class Unknown(
                    val value: JsonElement
                ) : PastAirItineraries()
            }

            /**
             * Wrapper for the upcoming itineraries section, keyed by the Payload property
             * described above.
             */
            @SealedClassSerializable
            @SerializedClassName
            sealed class UpcomingAirItineraries {
                @SerializedClassName
                data class Success(
                    @SerializedName("result")
                    val result: ItineraryListResponse.Upcoming,
                ) : UpcomingAirItineraries()

                /**
                 * The raw JSON for upcoming itineraries when they are not decoded as Success.
                 */
                data class Unknown(
                    val value: JsonElement
                ) : UpcomingAirItineraries()
            }

            /**
             * Pairs a decoded GetLodgingWatchesResponse with a raw fallback.
             */
            @SealedClassSerializable
            @SerializedClassName
            sealed class LodgingWatches {
                @SerializedClassName
                data class Success(
                    @SerializedName("result")
                    val result: GetLodgingWatchesResponse,
                ) : LodgingWatches()

                /**
                 * The raw JsonElement for lodging watches.
                 */
                data class Unknown(
                    val value: JsonElement
                ) : LodgingWatches()
            }

            /**
             * Pairs a decoded GetLodgingReservationsResponse with a raw fallback.
             */
            @SealedClassSerializable
            @SerializedClassName
            sealed class UpcomingLodgingReservations {
                @SerializedClassName
                data class Success(
                    @SerializedName("result")
                    val result: GetLodgingReservationsResponse,
                ) : UpcomingLodgingReservations()

                /**
                 * The last raw fallback, for lodging reservations. Callers that match on these
                 * sections handle it like the other Unknown cases.
                 */
                data class Unknown(
                    val value: JsonElement
                ) : UpcomingLodgingReservations()
            }
        }
    }

    /** Pseudo case used for unknown server response **/
    data class Unknown(
        val value: JsonElement
    ) : HomeScreenModel()
}
