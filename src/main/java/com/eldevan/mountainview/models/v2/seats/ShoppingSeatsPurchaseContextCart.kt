/*
 * Describes the request and response payloads for seat selection while a cart is being booked:
 * polling an itinerary, polling and scheduling a seat map, and scheduling chosen seats. Each
 * operation is a sealed class whose CartPreBookingV2 case carries the same quote, shopped-product
 * and seats-session identifiers plus its own nested Request. Several requests choose between a
 * pre-booking and a post-booking variant, and the response types return either a seats session id
 * or a quote session id. JSON keys come from the @SerializedName annotations.
 */
package com.eldevan.mountainview.models.v2.seats

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.StringValue
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * A singleton object used only to group the nested types; it holds no state.
 */
object ShoppingSeatsPurchaseContextCart {

    @SerializedClassName
    @SealedClassSerializable
    sealed class PollItineraryWithSeatSelection{

        /**
         * Only the request body differs between the CartPreBookingV2 cases. Here it holds a single
         * quote session id.
         */
        @SerializedClassName
        data class CartPreBookingV2(
            @SerializedName("quoteId")
            val quoteId: StringValue,
            @SerializedName("shoppedFlightProductId")
            val shoppedFlightProductId: StringValue,
            @SerializedName("seatsSessionId")
            val seatsSessionId: StringValue,
            @SerializedName("request")
            val request: Request): PollItineraryWithSeatSelection(){

            data class Request(
                @SerializedName("quoteSessionId")
                val quoteSessionId: StringValue
            )
        }
    }

    @SerializedClassName
    @SealedClassSerializable
    sealed class PollSeatMap{
        /**
         * The Request wraps a PollSeatMapRequestType, so one payload shape covers both the
         * pre-booking and the post-booking poll.
         */
        @SerializedClassName
        data class CartPreBookingV2(
            @SerializedName("quoteId")
            val quoteId: StringValue,
            @SerializedName("shoppedFlightProductId")
            val shoppedFlightProductId: StringValue,
            @SerializedName("seatsSessionId")
            val seatsSessionId: StringValue,
            @SerializedName("request")
            val request: Request): PollSeatMap(){

            data class Request(
                @SerializedName("pollSeatMapRequestType")
                val pollSeatMapRequestType: PollSeatMapRequestType
            )
        }
    }

    @SerializedClassName
    @SealedClassSerializable
    sealed class PollSeatMapRequestType {

        /**
         * The post-booking variant must name the seat session to poll. Its JSON key is
         * "seatSessionId", singular, unlike "seatsSessionId" elsewhere in this file.
         */
        @SerializedClassName
        data class PostBookingPollSeatMapRequest(@SerializedName("seatSessionId") val seatSessionId: StringValue) : PollSeatMapRequestType()

        /**
         * Declared as an object because the pre-booking poll carries no fields, so one instance
         * serves every use.
         */
        @SerializedClassName
        object PreBookingPollSeaMapRequest : PollSeatMapRequestType()
    }

    @SerializedClassName
    @SealedClassSerializable
    sealed class ScheduleSeatMap{
        @SerializedClassName
        data class CartPreBookingV2(
            @SerializedName("quoteId")
            val quoteId: StringValue,
            @SerializedName("shoppedFlightProductId")
            val shoppedFlightProductId: StringValue,
            @SerializedName("seatsSessionId")
            val seatsSessionId: StringValue,
            @SerializedName("request")
            val request: Request): ScheduleSeatMap(){

            /**
             * The Kotlin property and its JSON key are both scheduleSeatsMapRequestType. Note the
             * plural "Seats", unlike PollSeatMap's request type.
             */
            data class Request(
                @SerializedName("scheduleSeatsMapRequestType")
               val scheduleSeatsMapRequestType: ScheduleSeatsMapRequestType
            )
        }
    }

    @SerializedClassName
    @SealedClassSerializable
    sealed class ScheduleSeatsMapRequestType {

        /**
         * The property posCurrency is written under the JSON key "currency", so renaming the
         * property leaves the wire format unchanged.
         */
        @SerializedClassName
        data class PostBookingScheduleSeatsMapRequest(@SerializedName("currency") val posCurrency: String) : ScheduleSeatsMapRequestType()

        @SerializedClassName
        object PreBookingScheduleSeatsMapRequest : ScheduleSeatsMapRequestType()
    }

    /**
     * Scheduling a seat map has three outcomes. A failure may carry a reason, which can be null.
     * An ineligible result carries no data. A success returns the seats session id.
     */
    @SerializedClassName
    @SealedClassSerializable
    sealed class ScheduleSeatsMapResponse {

        @SerializedClassName
        data class ScheduleSeatsMapFailure(
            @SerializedName("reason")
            val reason: String?
        ) : ScheduleSeatsMapResponse()

        @SerializedClassName
        object ScheduleSeatsMapIneligible : ScheduleSeatsMapResponse()

        @SerializedClassName
        data class ScheduleSeatsMapSuccess(
            @SerializedName("seatsSessionId")
            val seatsSessionId: StringValue
        ) : ScheduleSeatsMapResponse()
    }

    @SerializedClassName
    @SealedClassSerializable
    sealed class ScheduleSelectedSeats{
        @SerializedClassName
        data class CartPreBookingV2(
            @SerializedName("quoteId")
            val quoteId: StringValue,
            @SerializedName("shoppedFlightProductId")
            val shoppedFlightProductId: StringValue,
            @SerializedName("seatsSessionId")
            val seatsSessionId: StringValue,
            @SerializedName("request")
            val request: Request): ScheduleSelectedSeats(){

            data class Request(
                @SerializedName("opaqueData") val opaqueData: JsonElement,
                @SerializedName("selectedSeatsRequestType") val selectedSeatsRequestType: SelectedSeatsRequestType
            )
        }
    }

    /**
     * A plain data class with no sealed-class annotations. It only carries the quote session id
     * produced by scheduling seats.
     */
    data class ScheduleSelectedSeatsResponse(
        @SerializedName("quoteSessionId") val quoteSessionId: StringValue
    )

    @SerializedClassName
    @SealedClassSerializable
    sealed class SelectedSeatsRequestType {
        /**
         * reservationId is a plain String, while the post-booking variant below identifies its
         * session with a StringValue.
         */
        @SerializedClassName
        data class PreBookingSelectedSeats(@SerializedName("reservationId") val reservationId: String)
            : SelectedSeatsRequestType()

        @SerializedClassName
        data class PostBookingSelectedSeats(@SerializedName("seatsSessionId") val seatsSessionId: StringValue)
            : SelectedSeatsRequestType()
    }
}
