// Loopback stand-in for the app's travel backend, not the real server: the stored travelers, frequent flyer programs, booking sessions and price quotes that the flight booking screens call, and a booked flight's seat map, built from each request.
package com.eldevan.stub.backend

import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.api.book.BookingSessionServiceState
import com.eldevan.api.Polling
import com.eldevan.air.seats.AppSeatMap
import com.eldevan.air.seats.AppSeatsInfo
import com.eldevan.air.seats.SeatSelectionCopy
import com.eldevan.mountainview.models.v2.seats.SeatMapPolling
import com.eldevan.mountainview.models.v2.seats.SelectedSeatsPolling
import com.eldevan.mountainview.models.v2.seats.SelectedSeatsResponse
import com.eldevan.mountainview.air.book.steps.quote.PassengersResponse
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKind
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteResponse
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetails
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsRequest
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsResult
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryQuoteBody
import com.eldevan.mountainview.air.book.steps.confirmationdetails.PollConfirmationDetailsResult
import com.eldevan.mountainview.air.book.steps.confirmationdetails.PriceQuoteBody
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseRequest
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResponse
import com.eldevan.mountainview.air.book.steps.purchase.PurchaseResult
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.UserAction
import com.eldevan.mountainview.air.book.steps.purchase.UserActionResult
import com.eldevan.mountainview.air.book.steps.purchase.UserDisplay
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import org.joda.time.DateTime
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Passenger answers of the stand-in backend: POST /api/v2/stored/people (CrudRequest Create,
 * Delete or List of the user's travelers, kept per user in the order they were first saved; a
 * Create with a known id replaces that traveler), GET /api/v2/frequentFlyer/listPrograms (the
 * short list [PROGRAMS]), POST /api/v2/book/session (a flight booking session's Open, Check and
 * Close) and POST /api/v2/book/price (a session's quote Schedule, its travellers' validation
 * poll and the quote's Poll: the scheduled fare's trip as the flights answers offered it
 * ([FlightsAnswers.itinerary]), for the scheduled travellers, payable by the cards of [PAYMENT_KINDS], with
 * the trip's protection offers ([ProtectionAnswers.offers]));
 * POST /api/v2/seats/scheduleSeatMap and /seats/pollSeatMap: no seat map (unavailable);
 * POST /api/v2/book/payment (the session's chosen card is kept; its poll answers the quoted trip's
 * pricing) and POST /api/v2/book/purchase (after a chosen card: no user action is required, and the
 * result is the quoted trip, confirmed and booked now, under an itinerary id of its own, kept among the user's trips ([TripsAnswers.keep]));
 * a session quoted for a CHFAR rebooking is quoted and bought by [ChfarAnswers] instead.
 */
internal object BookingAnswers {

    private val storedPeople = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/stored/people" -> people(call)
        "GET" to "/api/v2/frequentFlyer/listPrograms" -> programs()
        "POST" to "/api/v2/book/session" -> session(call)
        "POST" to "/api/v2/book/price" -> priceQuote(call)
        "POST" to "/api/v2/book/payment" -> confirmationDetails(call)
        "POST" to "/api/v2/book/purchase" -> purchase(call)
        // A flight being booked has no seat map: it is scheduled and polls as unavailable. A booked
        // flight's seat map (the post-booking poll names its itinerary) lists its segments.
        "POST" to "/api/v2/seats/scheduleSeatMap" -> JsonObject()
        "POST" to "/api/v2/seats/pollSeatMap" -> postBookingSeatMap(call)
            ?: appGson.toJsonTree(SeatMapPolling.Success(AppSeatMap.SeatMapUnavailable), SeatMapPolling::class.java)
        "POST" to "/api/v2/seats/purchaseSeats" -> purchaseSeats(call)
        "POST" to "/api/v2/seats/pollSeatPurchase" -> pollSeatPurchase(call)
        else -> null
    }

    /**
     * The seat map of one of the user's booked flights: every segment of its booked slices offers
     * seat selection; the seats themselves are picked on the map's page.
     */
    private fun postBookingSeatMap(call: BackendAnswers.Call): JsonElement? {
        val itineraryId = call.body.takeIf { it.isJsonObject }?.asJsonObject?.get("itineraryId")?.asString ?: return null
        val slices = TripsAnswers.bookedSlices(itineraryId) ?: return null
        val info = AppSeatsInfo(slices.map { slice ->
            AppSeatsInfo.AppSeatsSlice(slice.segments.map { segment ->
                AppSeatsInfo.AppSeatsSegment(
                    title = "${segment.originName} to ${segment.destinationName}",
                    subtitle = "${segment.marketingAirline.code} ${segment.marketingAirline.flightNumber}",
                    airlineCode = segment.marketingAirline.code,
                    seatSelectionAvailable = true,
                    extraInfo = null,
                    origin = segment.origin.locationCode,
                    destination = segment.destination.locationCode
                )
            })
        }, null)
        val map = AppSeatMap.WebView("<html><body></body></html>", SeatSelectionCopy("Choose your seats", "Pick a seat for each flight."), info)
        return appGson.toJsonTree(SeatMapPolling.Success(map), SeatMapPolling::class.java)
    }

    /** The booked flights (itinerary ids) whose seats purchase is scheduled. */
    private val seatPurchases: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /**
     * Schedules the purchase of the seats picked on a booked flight's seat map (a
     * SchedulePurchaseSeats.PostBooking); another itinerary is not answered.
     */
    private fun purchaseSeats(call: BackendAnswers.Call): JsonElement? {
        val itineraryId = call.body.takeIf { it.isJsonObject }?.asJsonObject?.get("itineraryId")?.asString ?: return null
        TripsAnswers.bookedSlices(itineraryId) ?: return null
        seatPurchases.add(itineraryId)
        return JsonObject()
    }

    /**
     * The outcome of a scheduled seats purchase: the booked itinerary, as the trips stand-in builds
     * it for its flight.
     */
    private fun pollSeatPurchase(call: BackendAnswers.Call): JsonElement? {
        val itineraryId = call.body.takeIf { it.isJsonObject }?.asJsonObject?.get("itineraryId")?.asString ?: return null
        if (itineraryId !in seatPurchases) return null
        val slice = TripsAnswers.bookedSlices(itineraryId)?.firstOrNull() ?: return null
        val airline = slice.firstSegment.marketingAirline
        val itinerary = TripsAnswers.rebookedItinerary(itineraryId, airline.code, airline.flightNumber, slice.departureTime) ?: return null
        return appGson.toJsonTree(SelectedSeatsPolling.Success(SelectedSeatsResponse(itinerary)), SelectedSeatsPolling::class.java)
            .apply { with(TripsAnswers) { dropDelegates() } }
    }

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The flight quote request scheduled in each open booking session, by the session's token. */
    private val scheduledQuotes = ConcurrentHashMap<String, PriceQuoteRequest.Schedule>()

    /** Opens a flight booking session under a new token, or closes one and forgets its quote. */
    private fun session(call: BackendAnswers.Call): JsonElement? =
        when (val request = appGson.fromJson(call.body, BookingSessionApiRequest::class.java)) {
            BookingSessionApiRequest.Open -> BookingSessionApiResponse.Open(BookingSessionServiceState.Valid(UUID.randomUUID().toString()))
            is BookingSessionApiRequest.Check -> BookingSessionApiResponse.Check(BookingSessionServiceState.Valid(request.token))
            is BookingSessionApiRequest.Close -> BookingSessionApiResponse.Close.also {
                scheduledQuotes.remove(request.token); chosenPayments.remove(request.token); purchases.remove(request.token)
            }
            else -> null
        }?.let { appGson.toJsonTree(it, BookingSessionApiResponse::class.java) }

    /**
     * The flight price quote of a session: a Schedule is kept, and its travellers pass the
     * validation poll.
     */
    private fun priceQuote(call: BackendAnswers.Call): JsonElement? {
        val response: PriceQuoteResponse = when (val request = appGson.fromJson(call.body, PriceQuoteRequest::class.java)) {
            is PriceQuoteRequest.Schedule -> PriceQuoteResponse.Schedule.also { scheduledQuotes[request.token] = request }
            is PriceQuoteRequest.Poll -> {
                val itinerary = quotedItinerary(request.token) ?: return null
                PriceQuoteResponse.Poll(Polling.Success(PriceQuoteData(itinerary, true, PaymentKinds(PAYMENT_KINDS.map { (display, spreedly) -> PaymentKind(display, spreedly) }),
                    null, null, ProtectionAnswers.offers(itinerary), null, false, null)))
            }
            is PriceQuoteRequest.PollPassengerValidation ->
                if (scheduledQuotes.containsKey(request.token)) PriceQuoteResponse.PollPassengerValidation(Polling.Success(PassengersResponse.PassengersOk)) else return null
            else -> return null
        }
        return appGson.toJsonTree(response, PriceQuoteResponse::class.java).apply { dropDelegates() }
    }

    /** The trip a session's scheduled quote stands for: its fare as offered, for its travellers. */
    private fun quotedItinerary(token: String): Itinerary? {
        val quote = scheduledQuotes[token] ?: return null
        ChfarAnswers.quotedItinerary(quote)?.let { return it } // a CHFAR rebooking's quote
        val people = quote.passengers.map { appGson.fromJson(it.person, Person::class.java) }
        val contact = SeatedPassengers.ContactInfo(people.first().let { "${it.givenName}.${it.surname}@example.com".lowercase() }, "+351 210 000 000")
        return FlightsAnswers.itinerary(quote.fareId, people, contact)
    }

    /** The payment method chosen in each session (by token), and the sessions whose purchase was scheduled. */
    private val chosenPayments = ConcurrentHashMap<String, String>()
    private val purchases = ConcurrentHashMap.newKeySet<String>()

    /** The payment step of a quoted session: the chosen card is kept, and the poll answers the quote's pricing. */
    private fun confirmationDetails(call: BackendAnswers.Call): JsonElement? {
        val response: ConfirmationDetailsResult = when (val request = appGson.fromJson(call.body, ConfirmationDetailsRequest::class.java)) {
            is ConfirmationDetailsRequest.Schedule ->
                if (scheduledQuotes.containsKey(request.token)) ConfirmationDetailsResult.Schedule.also { chosenPayments[request.token] = request.paymentId.orEmpty() } else return null
            is ConfirmationDetailsRequest.PollConfirmationDetails -> {
                if (!chosenPayments.containsKey(request.token)) return null
                val itinerary = quotedItinerary(request.token) ?: return null
                ConfirmationDetailsResult.PollConfirmationDetails(PollConfirmationDetailsResult.Success(
                    ConfirmationDetails(itinerary.itineraryPricing, null, null, null, PriceQuoteBody(ItineraryQuoteBody(false, false, itinerary.id), null))))
            }
            else -> return null
        }
        return appGson.toJsonTree(response, ConfirmationDetailsResult::class.java).apply { dropDelegates() }
    }

    /** The purchase of a session with a chosen card: no user action is needed, and the quoted trip is booked. */
    private fun purchase(call: BackendAnswers.Call): JsonElement? {
        val response: PurchaseResponse = when (val request = appGson.fromJson(call.body, PurchaseRequest::class.java)) {
            is PurchaseRequest.Schedule -> if (chosenPayments.containsKey(request.token)) PurchaseResponse.Schedule.also { purchases += request.token } else return null
            is PurchaseRequest.UserActionRequired ->
                if (request.token in purchases) PurchaseResponse.PollUserActionRequired(UserActionResult.Success(UserAction.NoAction)) else return null
            is PurchaseRequest.UserActionCompleted -> if (request.token in purchases) PurchaseResponse.UserActionCompleted(true) else return null
            is PurchaseRequest.PurchaseResult -> {
                if (request.token !in purchases) return null
                // The booked trip takes an itinerary id of its own (the same on each poll of the session), kept for the user.
                val quoted = quotedItinerary(request.token) ?: return null
                // A CHFAR rebooking moves the booked trip onto the chosen flight; any other purchase books a trip of its own.
                val itinerary = scheduledQuotes[request.token]?.let { ChfarAnswers.purchased(it) } ?: quoted.copy(id = UUID.nameUUIDFromBytes("${quoted.id}-${request.token}".toByteArray()).toString(),
                    status = Itinerary.Status.Confirmed, bookingDate = DateTime.now()).also { TripsAnswers.keep(call, it) }
                PurchaseResponse.PollPurchaseResult(PurchaseResult.Success(ShareableItinerary(itinerary, null,
                    UserDisplay("Booking confirmed", "Your flight is booked, locator ${itinerary.itinerary.locator}.", null, null), null, null, null)))
            }
            else -> return null
        }
        return appGson.toJsonTree(response, PurchaseResponse::class.java).apply { dropDelegates() }
    }

    /** Leaves out the models' lazy properties: their delegates are no fields of the answer. */
    private fun JsonElement.dropDelegates() {
        if (isJsonArray) asJsonArray.forEach { it.dropDelegates() }
        if (isJsonObject) with(asJsonObject) {
            keySet().filter { it.endsWith("\$delegate") }.forEach { remove(it) }
            entrySet().forEach { it.value.dropDelegates() }
        }
    }

    /** The traveller [id] that the calling user stored, or null. */
    internal fun storedPerson(call: BackendAnswers.Call, id: String): JsonObject? = storedPeople[call.userId ?: ""]?.get(id)

    private fun people(call: BackendAnswers.Call): JsonElement? {
        val request = if (call.body.isJsonObject) call.body.asJsonObject else return null
        val people = storedPeople.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedMap(LinkedHashMap()) }
        return when (request.get("CrudRequest")?.asString) {
            "Create", "Update" -> { // the app saves a traveler it made (with its own id) as an Update
                val item = request.getAsJsonObject("item") ?: return null
                val id = item.get("id")?.asString ?: return null
                people[id] = item
                JsonObject()
            }
            "Delete" -> {
                people.remove(request.get("id")?.asString)
                JsonObject()
            }
            "List" -> JsonObject().apply {
                addProperty("CrudResponse", "Listed")
                add("items", JsonArray().apply { synchronized(people) { people.values.forEach { add(it) } } })
                addProperty("opaqueProperties", "")
            }
            else -> null
        }
    }

    private fun programs(): JsonElement = JsonObject().apply {
        add("programs", JsonArray().apply {
            PROGRAMS.forEach { (code, name) ->
                add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("operatingAirlineCode", code)
                })
            }
        })
    }

    /** The card kinds a flight quote accepts: shown name to the card vault's name. */
    private val PAYMENT_KINDS = listOf("Visa" to "visa", "Mastercard" to "master", "American Express" to "american_express")

    /** Frequent flyer programs offered here: operating airline code to program name. */
    private val PROGRAMS = listOf(
        "AA" to "AAdvantage",
        "AC" to "Aeroplan",
        "AF" to "Flying Blue",
        "BA" to "Executive Club",
        "DL" to "SkyMiles",
        "LH" to "Miles & More",
        "UA" to "MileagePlus"
    )
}
