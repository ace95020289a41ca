// Loopback stand-in for the app's travel backend, not the real server: the stored travelers, frequent flyer programs, booking sessions and price quotes that the flight booking screens call, built from each request.
package com.eldevan.stub.backend

import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.api.book.BookingSessionServiceState
import com.eldevan.api.Polling
import com.eldevan.air.seats.AppSeatMap
import com.eldevan.mountainview.models.v2.seats.SeatMapPolling
import com.eldevan.mountainview.air.book.steps.quote.PassengersResponse
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteData
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKind
import com.eldevan.mountainview.models.v2.booking.itinerary.PaymentKinds
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteResponse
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
 * ([FlightsAnswers.itinerary]), for the scheduled travellers, payable by the cards of [PAYMENT_KINDS]);
 * POST /api/v2/seats/scheduleSeatMap and /seats/pollSeatMap: no seat map (unavailable).
 */
internal object BookingAnswers {

    private val storedPeople = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/stored/people" -> people(call)
        "GET" to "/api/v2/frequentFlyer/listPrograms" -> programs()
        "POST" to "/api/v2/book/session" -> session(call)
        "POST" to "/api/v2/book/price" -> priceQuote(call)
        // This backend has no seat maps: a flight's seat map is scheduled and polls as unavailable.
        "POST" to "/api/v2/seats/scheduleSeatMap" -> JsonObject()
        "POST" to "/api/v2/seats/pollSeatMap" -> appGson.toJsonTree(SeatMapPolling.Success(AppSeatMap.SeatMapUnavailable), SeatMapPolling::class.java)
        else -> null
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
            is BookingSessionApiRequest.Close -> BookingSessionApiResponse.Close.also { scheduledQuotes.remove(request.token) }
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
                val quote = scheduledQuotes[request.token] ?: return null
                val people = quote.passengers.map { appGson.fromJson(it.person, Person::class.java) }
                val contact = SeatedPassengers.ContactInfo(people.first().let { "${it.givenName}.${it.surname}@example.com".lowercase() }, "+351 210 000 000")
                val itinerary = FlightsAnswers.itinerary(quote.fareId, people, contact) ?: return null
                PriceQuoteResponse.Poll(Polling.Success(PriceQuoteData(itinerary, true, PaymentKinds(PAYMENT_KINDS.map { (display, spreedly) -> PaymentKind(display, spreedly) }),
                    null, null, null, null, false, null)))
            }
            is PriceQuoteRequest.PollPassengerValidation ->
                if (scheduledQuotes.containsKey(request.token)) PriceQuoteResponse.PollPassengerValidation(Polling.Success(PassengersResponse.PassengersOk)) else return null
            else -> return null
        }
        return appGson.toJsonTree(response, PriceQuoteResponse::class.java).apply { dropDelegates() }
    }

    /** Leaves out the models' lazy properties: their delegates are no fields of the answer. */
    private fun JsonElement.dropDelegates() {
        if (isJsonArray) asJsonArray.forEach { it.dropDelegates() }
        if (isJsonObject) with(asJsonObject) {
            keySet().filter { it.endsWith("\$delegate") }.forEach { remove(it) }
            entrySet().forEach { it.value.dropDelegates() }
        }
    }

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
