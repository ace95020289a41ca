/*
 * Holds a booked trip as slices of flight segments, along with record locators and warnings at the
 * trip, slice and segment levels, all Parcelable so it can pass between Android components. Slice
 * takes its endpoints and times from its first and last segments, and reads schedule changes and
 * cancellation from segment statuses. Airport and carrier names are not stored. They are looked up
 * by code through the saved regions and carriers reachable from AppState, as rx Observables.
 * originName, destinationName and trackingArgs block the calling thread for up to 3 seconds on
 * that lookup before falling back to the location code.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.Warning
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.air.models.vi.viLabel
import com.eldevan.api.SafeEnum
import com.eldevan.api.data.Region
import com.eldevan.mountainview.AppState
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.utils.Option
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.PrefixedTrackable
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.joda.time.Period
import rx.Observable

/**
 * Root trip model: warnings is an AppTripInfo bundle rather than a list, and airline and check-in
 * record locators are kept in separate lists.
 */
@Parcelize data class ItinerarySlices(
        val locator: String?,
        val slices: List<Slice>,
        val warnings: AppTripInfo,
        val airlineLocators: List<RecordLocator>,
        val checkInLocators: List<RecordLocator>
) : Parcelable {

    // Accessor forms for callers that read the model through methods.
    fun locator() = locator
    fun slices() = slices
    fun warnings() = warnings
    fun airlineLocators() = airlineLocators
    fun checkInLocators() = checkInLocators

    /**
     * One leg of the trip as ordered segments; every derived property reads segments[0] or
     * segments.last(), so segments must be non-empty or those reads throw.
     */
    @Parcelize data class Slice(
            val segments: List<Segment>,
            val brandName: String,
            val restrictions: Restrictions?
    ) : Parcelable {
        fun segments() = segments
        fun brandName() = brandName
        fun restrictions() = restrictions

        val firstSegment: Segment
            get() = segments[0]

        val originIata: String
            get() = firstSegment.originCityCode

        val originName: String
            get() = firstSegment.originName

        val lastSegment: Segment
            get() = segments.last()

        val destinationIata: String
            get() = lastSegment.destinationCityCode

        val destinationName: String
            get() = lastSegment.destinationName

        /**
         * Uses the updated departure of the first segment, not the scheduled one, so a rescheduled
         * flight shows its new time; arrivalTime does the same with the last segment's updated
         * arrival.
         */
        val departureTime: LocalDateTime
            get() = firstSegment.updatedDeparture

        val arrivalTime: LocalDateTime
            get() = lastSegment.updatedArrival

        /**
         * Passes the carrier name and flag to viLabel together with this slice's distinct-airline
         * count.
         */
        fun label(carrierName: String, isVirtual: Boolean) =
            viLabel(carrierName, isVirtual, totalAirlines)

        /**
         * Counts distinct marketing airline codes, not segments: codes X1, X1, Y2 give 2.
         */
        val totalAirlines: Int
            get() = segments.map { it.marketingAirline.code }.distinct().size

        /**
         * True if any single segment is ConfirmedPendingNewChange; isCancelled likewise needs just
         * one Cancelled segment, not all of them.
         */
        val hasMajorScheduleChange
            get() = segments.any { it.status == SegmentStatus.ConfirmedPendingNewChange }

        val isCancelled
            get() = segments.any { it.status == SegmentStatus.Cancelled }
    }

    /**
     * Each SerializedName string matches its constant's name; Unknown has no SerializedName and is
     * the member marked with SafeEnum.UnknownMember.
     */
    enum class SegmentStatus : SafeEnum {
        @SerializedName("Confirmed") Confirmed,
        @SerializedName("ConfirmedPendingNewChange") ConfirmedPendingNewChange,
        @SerializedName("Pending") Pending,
        @SerializedName("Declined") Declined,
        @SerializedName("Cancelled") Cancelled,
        @SafeEnum.UnknownMember Unknown
    }

    /**
     * Holds both updated and scheduled departure and arrival times; Slice reads only the updated
     * ones.
     */
    @Parcelize data class Segment(
            val arrivalPlusDays: Int,
            val departurePlusDays: Int,
            val destination: AirportLocation,
            val marketingAirline: Airline,
            val origin: AirportLocation,
            val stops: Int,
            val status: SegmentStatus,
            val elapsedTime: Period,
            val updatedArrival: LocalDateTime,
            val updatedDeparture: LocalDateTime,
            val scheduledArrival: LocalDateTime,
            val scheduledDeparture: LocalDateTime
    ) : Parcelable {
        fun arrivalPlusDays() = arrivalPlusDays
        fun departurePlusDays() = departurePlusDays
        fun destination() = destination
        fun marketingAirline() = marketingAirline
        fun origin() = origin
        fun stops() = stops
        fun status() = status
        fun elapsedTime() = elapsedTime
        fun updatedArrival() = updatedArrival
        fun updatedDeparture() = updatedDeparture
        fun scheduledArrival() = scheduledArrival
        fun scheduledDeparture() = scheduledDeparture

        /**
         * The raw location code, used as the fallback whenever the airport name lookup gives
         * nothing in time.
         */
        val originCityCode: String
            get() = origin.locationCode

        // Blocks for the airport name, falling back to the city code after 3 seconds or when no name is found.
        val originName: String
            get() = origin.airportName.toV2Observable()
                    .switchMap { io.reactivex.Observable.fromIterable(it) }
                    .timeout(3, TimeUnit.SECONDS, io.reactivex.Observable.just(originCityCode))
                    .blockingFirst(originCityCode)

        val destinationCityCode: String
            get() = destination.locationCode

        // Blocks for the airport name, falling back to the city code after 3 seconds or when no name is found.
        val destinationName: String
            get() = destination.airportName.toV2Observable()
                    .switchMap { io.reactivex.Observable.fromIterable(it) }
                    .timeout(3, TimeUnit.SECONDS, io.reactivex.Observable.just(destinationCityCode))
                    .blockingFirst(destinationCityCode)

        /**
         * Each read builds a new chain from the app state (a segment Gson or Parceler builds has no lazy holder).
         */
        val marketingCarrier: Observable<Carrier>
            get() = AppState.instance().flatMap {
                // Each AppState emission is flatMapped to that state's carrier map, and the
                // marketing airline's code then selects the carrier from it.
                it.taggedSavedItems()
                        .carriersObservable.toV1Observable()
            }.flatMap { carrierMap ->
                carrierMap.byCode(marketingAirline.code).observable()
            }

    }


    /**
     * Airport endpoint of a segment; only locationCode drives the name lookup and tracking, while
     * the terminal fields are only carried.
     */
    @Parcelize data class AirportLocation(
            val locationCode: String,
            val terminalName: String?,
            val terminalCode: String?
    ) : PrefixedTrackable, Parcelable {
        fun locationCode() = locationCode
        fun terminalName() = terminalName
        fun terminalCode() = terminalCode

        /**
         * For each region set from the saved items, emits the name of the Airport-type region
         * whose id is locationCode, wrapped in Option.
         */
        val airportName: Observable<Option<String>>
            get() = AppState.instance().flatMap {
                it.taggedSavedItems()
                        .regionsObservable.toV1Observable()
            }.map { regions ->
                regions.forId(Region.Id(locationCode, Region.Type.Airport)).map { it.name }
            }

        // Tracks the airport name, or the location code if the name doesn't arrive within 3 seconds.
        override fun trackingArgs(event: ContextualMixpanelWrapper,
                                  prefix: String): ContextualMixpanelWrapper =
                event.apply {
                    // With prefix "origin", this writes the code under "originID" and the resolved
                    // name under "origin".
                    put("${prefix}ID", locationCode)
                    // amb keeps whichever source emits first, either the looked-up name or the
                    // code delayed by 3 seconds, and toBlocking().first() waits for it on the
                    // calling thread.
                    put(prefix, Observable.amb(airportName.flatMap { it.observable() },
                            Observable.just(locationCode).delay(3, TimeUnit.SECONDS)).toBlocking().first())
                }
    }

    @Parcelize data class Airline(
            val code: String,
            val flightNumber: Int,
            val locator: String?
    ) : Parcelable {
        fun code() = code
        fun flightNumber() = flightNumber
        fun locator() = locator
    }

    /**
     * Trip-wide warnings plus per-slice detail in sliceInfos.
     */
    @Parcelize data class AppTripInfo(
            val warnings: List<Warning>,
            val sliceInfos: List<SliceInfo>
    ) : Parcelable {
        fun warnings() = warnings
        fun sliceInfos() = sliceInfos
    }

    /**
     * Slice-level warnings under an id, with per-segment details nested in segmentInfos.
     */
    @Parcelize data class SliceInfo(
            val id: String,
            val warnings: List<Warning>,
            val segmentInfos: List<SegmentInfo>
    ) : Parcelable {
        fun id() = id
        fun warnings() = warnings
        fun segmentInfos() = segmentInfos
    }

    /**
     * Unlike the trip and slice levels, warnings here may be null, so readers must check it as
     * well as readableLayover.
     */
    @Parcelize data class SegmentInfo(
            val id: String,
            val warnings: List<Warning>?,
            val readableLayover: String?
    ) : Parcelable {
        fun id() = id
        fun warnings() = warnings
        fun readableLayover() = readableLayover
    }
}
