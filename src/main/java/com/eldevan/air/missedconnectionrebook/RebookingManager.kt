/*
 * Declares the contract for rebooking a missed connection and the data types it carries. Callers
 * observe the entry content through getEntry and the alternative flights through getFlightTabs,
 * each wrapped in LoadableData with a Unit key. They then confirm a chosen flight with
 * loadRebookingConfirmation, passing the booking session token, the original itinerary id, the
 * chosen TripReference and the slice direction. The nested exception types separate a
 * server-provided error, which carries display text, from a wrapped failure. The nested data
 * classes model the entry's onboarding, info screens and headers, the per-date flight tabs, and
 * the booking result.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.air.models.IconizedListItem
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Segment
import com.eldevan.air.models.Slice
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.Warning
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.loadable.LoadableData
import com.eldevan.tracking.event.Trackable

import io.reactivex.Maybe
import io.reactivex.Observable

import java.io.Serializable

import org.joda.time.LocalDate

/**
 * The suppression covers the whole interface and every nested type.
 */
@Suppress(
        "ClassName",
        "EnumEntryName"
)
interface RebookingManager {

    /**
     * Failures arrive as the LoadableData error, typed only as Throwable, so callers must
     * type-check them to reach a title.
     */
    fun getEntry(): Observable<LoadableData<Unit, RebookingEntry, Throwable>>

    /**
     * The value is either Available with its tabs or the NoAvailableFlights object, so an empty
     * result is not reported as an error.
     */
    fun getFlightTabs(): Observable<LoadableData<Unit, RebookingFlightData, Throwable>>

    /**
     * Returns a Maybe, so a caller must handle completion with no value as well as success and
     * error.
     */
    fun loadRebookingConfirmation(
            bookingSessionToken: String,
            originalItineraryId: Itinerary.Id,
            tripReference: TripReference,
            sliceDirection: SliceDirection
    ): Maybe<RebookingConfirmationDetails>

    /**
     * Only the title is required; message, items and footer may each be null and must be checked
     * before display.
     */
    interface InfoScreen : Serializable {
        val title: String
        val message: String?
        val items: List<IconizedListItem>?
        val footer: String?
    }

    /**
     * Abstract, so only Error or Failure can be thrown; Error carries a title and message but no
     * cause, while Failure wraps another throwable under a fixed message.
     */
    abstract class MissedConnectionEntryRetrieveFailed : Exception {
        constructor(message: String) : super(message)
        constructor(message: String, error: Throwable) : super(message, error)

        class Error(val title: String, message: String): MissedConnectionEntryRetrieveFailed(message)
        class Failure(cause: Throwable) : MissedConnectionEntryRetrieveFailed("Failed to load missed connection entry", cause)
    }

    /**
     * Failure is its only subtype, and both its message and its cause may be null.
     */
    abstract class MissedConnectionFlightListRetrieveFailed : Exception {
        constructor(message: String?, error: Throwable?) : super(message, error)

        class Failure(message: String?, cause: Throwable?) : MissedConnectionFlightListRetrieveFailed(message, cause)
    }

    /**
     * This class and MissedConnectionNoRouteSelected carry only a nullable message and never a
     * cause.
     */
    class MissedConnectionNoFlightSelected : Exception {
        constructor(msg: String?): super(msg)
    }

    class MissedConnectionNoRouteSelected : Exception {
        constructor(msg: String?): super(msg)
    }

    /**
     * A booked rebooking: the confirmation's title and message, the itinerary as rebooked and the
     * booking's tracking.
     */
    data class RebookingBookingResult(
            val title: String,
            val message: String,
            val itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary,
            val trackable: Trackable?,
    )

    /**
     * Failure keeps a cause and Error does not; in both, the message may be null.
     */
    abstract class RebookingConfirmationException : Exception {
        constructor(msg: String?): super(msg)
        constructor(msg: String?, error: Throwable?): super(msg, error)

        class Failure(message: String?, cause: Throwable?) : RebookingConfirmationException(message, cause)
        class Error(message: String?) : RebookingConfirmationException(message)
    }

    /**
     * Onboarding is the only required part; every other screen, header and the slice list may be
     * null.
     */
    data class RebookingEntry(
            val onboarding: OnboardingScreen,
            val luggageInfo: InfoScreen?,
            val returnFlightInfo: ReturnFlightInfoScreen?,
            val connectionsScreenHeader: RebookingScreenHeader?,
            val flightSelectionScreenHeader: RebookingScreenHeader?,
            val slices : List<SliceInfo>?,
    )

    data class RebookingEntryParams(val itineraryId: Itinerary.Id, val sliceDirection: SliceDirection)

    /**
     * The brand may be null here, while SliceInfo requires one.
     */
    data class RebookingFlight(
            val slice: Slice,
            val tripReference: TripReference,
            val brand: String?,
            val segments: List<Segment>,
            val warnings: List<Warning>
    )

    /**
     * Each tab groups its flights under one date; nothing stops the flights list from being empty.
     */
    data class FlightListTab(val date: LocalDate, val label: String, val flights: List<RebookingFlight>)

    /**
     * Sealed, so a when over it is exhaustive with just the Available and NoAvailableFlights
     * branches.
     */
    sealed class RebookingFlightData {
        data class Available(
            val snackbar: String?,
            val flightTabSolutions: List<FlightListTab>,
            val trackingProperties: Trackable?
        ) : RebookingFlightData()
        /**
         * A singleton object, so it can be matched by identity or with is.
         */
        object NoAvailableFlights : RebookingFlightData()
    }

    /**
     * The itinerary and passengers are required, but originalItineraryId may be null.
     */
    data class RebookingItineraryContext(
            val itinerary: Itinerary,
            val originalItineraryId: Itinerary.Id?,
            val sliceDirection: SliceDirection,
            val passengers: PassengerPricing,
    )

    data class RebookingScreenHeader(
            val title: String,
            val subTitle: String?,
    ) : Serializable

    data class ReturnFlightInfoScreen(
            override val title: String,
            override val message: String?,
            override val items: List<IconizedListItem>?,
            override val footer: String?,
    ) : InfoScreen, Serializable

    /**
     * Has the same fields as ReturnFlightInfoScreen, but data class equality also compares the
     * class, so the two never compare equal.
     */
    data class LuggageInfoScreen(
            override val title: String,
            override val message: String?,
            override val items: List<IconizedListItem>?,
            override val footer: String?,
    ) : InfoScreen, Serializable

    data class SliceInfo(
            val slice: Slice,
            val brand: String,
            val segments: List<Segment>,
    )

    /**
     * Holds no state of its own and only namespaces Banner, whose call to action is optional.
     */
    class FlightConfirmScreen {
        data class Banner(
            val header: String,
            val body: String,
            val cta: String?
        )
    }
}
