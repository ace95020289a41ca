/*
 * Models a priced trip as one or more rated slices, with its fares, booking properties, an
 * optional discount item and tracking data. Outbound, inbound, trip type, trip fare, route and
 * travel dates are all derived from the order of `ratedSlices`. The companion `invoke` builds that
 * list from a separate outbound and optional inbound slice.
 */
package com.eldevan.air.models.shopping

import com.google.gson.JsonObject
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.tracking.event.Trackable
import org.joda.time.LocalDate

data class Trip(
    val id: Id,
    val availableFares: List<Fare>,
    val ratedSlices: List<RatedSlice>,
    val bookingProperties: BookingProperties,
    val discountItem: Item?,
    val trackingProperties: Trackable?
) {

    /**
     * This is read at construction, so an empty `ratedSlices` makes creating a `Trip` throw.
     */
    val outbound = ratedSlices[0]
    /**
     * This is null for a single slice, and any third or later slice is never exposed here.
     */
    val inbound = ratedSlices.getOrNull(1)

    /**
     * For example, two slices give RoundTrip and three give MultiCity.
     */
    val tripType = when (ratedSlices.size) {
        0, 1 -> TripType.OneWay
        2 -> TripType.RoundTrip
        else -> TripType.MultiCity
    }

    /**
     * This comes from the last slice, so a round trip's fare is the inbound slice's fare.
     */
    val tripFare: Fare = ratedSlices.last().fare

    val route: Route
        get() = outbound.slice.route

    /**
     * With more than two slices, only the first two departures are used, each converted to a
     * LocalDate.
     */
    val travelDates: TravelDates
        get() = inbound
            ?.let { inbound ->
                TravelDates.RoundTrip(
                    outbound.slice.departure.toLocalDate(),
                    inbound.slice.departure.toLocalDate()
                )
            }
            ?: TravelDates.OneWay(outbound.slice.departure.toLocalDate())

    /**
     * `invoke` drops a null inbound, so the built list holds one or two slices.
     */
    companion object {
        /**
         * Creates a [Trip] object.
         *
         * @param [id] the ID of the trip object
         * @param [availableFares] the list of available fares
         * @param [outbound] the outbound/only [RatedSlice]
         * @param [inbound] the inbound [RatedSlice] (if applicable)
         * @param [bookingProperties] (see [BookingProperties])
         */
        @Suppress("FunctionName")
        operator fun invoke(id: Id,
                            availableFares: List<Fare>,
                            outbound: RatedSlice,
                            inbound: RatedSlice?,
                            bookingProperties: BookingProperties,
                            discountItem: Item?,
                            trackingProperties: Trackable?): Trip =
            Trip(id,
                availableFares,
                listOf(
                    outbound,
                    inbound
                ).filterNotNull(),
                bookingProperties,
                discountItem,
                trackingProperties)
    }

    data class Id(val value: String)

    data class Item(val image: CDNImage, val title: String)

    data class BookingProperties(val latestTravelDate: LocalDate,
                                 val requiredPassengerDetails: List<RequiredPassengerDetail>,
                                 val availableSeats: Int?,
                                 val opaqueParameters: String?,
                                 val promotionIds: List<String>?,
                                 val offerSelectionScreen: JsonObject? = null) {

        enum class RequiredPassengerDetail {
            Nationality,
            PassportInformation,
            NationalIdInformation
        }
    }
}
