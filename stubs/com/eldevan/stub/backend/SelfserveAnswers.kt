// Loopback stand-in for the app's travel backend, not the real server: the self-serve cancellation of a booked flight (POST /api/v2/selfserve/cancel), its fare rules, change request, the flights it can change to, the request for a picked one and the booking of a picked one through its price quote (POST /api/v2/fareRules, /api/v2/exchangeRequest, /api/v2/exchangeShop, /api/v2/exchangeSubmit, api/v2/exchangeBook/price, api/v2/exchangeBook/finalize), the answer to a schedule change (POST /api/v2/scheduleChange/userAction) and the missed-connection rebooking (/api/v2/rebookingSelfServe/missedConnectionEntry, shop, session, details, book), built from the app's own self-serve models.
package com.eldevan.stub.backend

import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserAction
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionResponse
import com.eldevan.air.selfserve.api.cancel.CancelOutcome
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.air.selfserve.api.cancel.CancelSessionServiceState
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelRequest
import com.eldevan.air.selfserve.api.cancel.SelfServeCancelResponse
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionRequest
import com.eldevan.air.selfserve.api.exchange.ExchangePredictionResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import com.eldevan.air.selfserve.api.exchange.Itinerary as ExchangedItinerary
import com.eldevan.air.selfserve.api.exchange.PriceBookResult
import com.eldevan.air.selfserve.api.exchange.PriceBookResultResponse
import com.eldevan.api.PollingError
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.models.v2.booking.itinerary.TravelCredit
import com.eldevan.mountainview.models.v2.booking.itinerary.SchChangeUserAction
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import com.eldevan.mountainview.models.v2.exchange.PriceQuoteResult
import com.eldevan.air.selfserve.api.selfserve.FareRuleResponseContents
import com.eldevan.air.selfserve.api.selfserve.FareRulesRequest
import com.eldevan.air.selfserve.api.selfserve.FareRulesResponse
import com.eldevan.air.selfserve.api.selfserve.FareRulesScenario
import com.eldevan.air.api.TripGrouping
import com.eldevan.api.Polling
import com.eldevan.mountainview.air.selfserve.missedconnection.AppIconType
import com.eldevan.mountainview.air.selfserve.missedconnection.Button as MissedConnectionButton
import com.eldevan.mountainview.air.selfserve.missedconnection.EntryScreen
import com.eldevan.mountainview.air.selfserve.missedconnection.IconizedItem
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingEntryRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingEntryResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.ScreenHeader
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingShopTab
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingSolutionResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.ShopUserDisplay
import com.eldevan.mountainview.air.selfserve.missedconnection.ConfirmUserDisplay
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookDetailsResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingConfirmationResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.BookUserDisplay
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookRequest
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookBookResponse
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingBookResult
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.air.book.steps.purchase.UserDisplay as PurchaseUserDisplay
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary as BookedItinerary
import com.eldevan.air.api.book.BookingSessionApiRequest
import com.eldevan.air.api.book.BookingSessionApiResponse
import com.eldevan.air.api.book.BookingSessionServiceState
import com.eldevan.air.api.solutions.AlternativeFares
import com.eldevan.air.api.solutions.Fare
import com.eldevan.air.api.solutions.FareAppearance
import com.eldevan.air.api.solutions.FareAppearanceColor
import com.eldevan.air.api.solutions.FareOption
import com.eldevan.air.api.solutions.FareSummary
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Pricing
import com.eldevan.air.api.solutions.Segment
import com.eldevan.air.api.solutions.Shelf
import com.eldevan.air.api.solutions.ShelfProperty
import com.eldevan.air.api.solutions.Slice
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.TripPricing
import com.eldevan.air.api.solutions.restrictions.Restrictions
import java.math.BigDecimal
import org.joda.time.LocalTime
import com.eldevan.mountainview.air.selfserve.missedconnection.UserDisplay as MissedConnectionUserDisplay
import com.google.gson.Gson
import com.google.gson.JsonElement
import org.joda.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Self-serve answers of the stand-in backend. POST /api/v2/fareRules answers a trip's fare rules and
 * POST /api/v2/exchangeRequest takes a request to change it. POST /api/v2/selfserve/cancel takes a
 * SelfServeCancelRequest: OpenRequest opens a cancel session for the itinerary (its token),
 * PollCancellationQuote quotes it as allowed until [CANCEL_DAYS] days from today, PerformRequest
 * starts the cancellation and ResultRequest tells its outcome: succeeded for a session opened here,
 * whose itinerary the calling user's trips then keep as cancelled ([TripsAnswers.cancel]), failed for any other key.
 */
internal object SelfserveAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Open cancel sessions: token to itinerary id. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/selfserve/cancel" -> cancel(call)
        "POST" to "/api/v2/fareRules" -> fareRules(call)
        "POST" to "/api/v2/exchangeRequest" -> exchangeRequest(call)
        "POST" to "/api/v2/exchangeSubmit" -> exchangeRequest(call)
        "POST" to "/api/v2/exchangeShop" -> exchangeShop(call)
        "POST" to "/api/v2/exchangeBook/price" -> exchangeBookPrice(call)
        "POST" to "/api/v2/exchangeBook/finalize" -> exchangeBookFinalize(call)
        "POST" to "/api/v2/scheduleChange/userAction" -> scheduleChangeUserAction(call)
        "PUT" to "/api/v2/rebookingSelfServe/missedConnectionEntry" -> missedConnectionEntry(call)
        "POST" to "/api/v2/rebookingSelfServe/shop" -> rebookingShop(call)
        "POST" to "/api/v2/rebookingSelfServe/session" -> rebookingSession(call)
        "POST" to "/api/v2/rebookingSelfServe/details" -> rebookingDetails(call)
        "POST" to "/api/v2/rebookingSelfServe/book" -> rebookingBook(call)
        else -> null
    }

    private fun cancel(call: BackendAnswers.Call): JsonElement {
        val response: SelfServeCancelResponse = when (val request = gson.fromJson(call.body, SelfServeCancelRequest::class.java)) {
            is SelfServeCancelRequest.OpenRequest -> {
                val token = UUID.nameUUIDFromBytes("cancel-${request.itineraryId}".toByteArray()).toString()
                sessions[token] = request.itineraryId
                SelfServeCancelResponse.OpenResponse(CancelSessionServiceState.Valid(token))
            }
            is SelfServeCancelRequest.PollCancellationQuote -> SelfServeCancelResponse.CancelQuotePollResponse(
                if (sessions.containsKey(request.key)) Polling.Success<CancelQuoteData>(CancelQuoteData.Allowed(LocalDate.now().plusDays(CANCEL_DAYS).toString()))
                else Polling.Success<CancelQuoteData>(CancelQuoteData.NotAllowed(canContactSupport = true))
            )
            is SelfServeCancelRequest.PerformRequest -> SelfServeCancelResponse.CancelPerformResponse
            is SelfServeCancelRequest.ResultRequest -> SelfServeCancelResponse.CancelPerformPollResponse(
                Polling.Success<CancelOutcome>(if (sessions.remove(request.key)?.also { TripsAnswers.cancel(call, it) } != null) CancelOutcome.Succeeded else CancelOutcome.Failed)
            )
        }
        return gson.toJsonTree(response, SelfServeCancelResponse::class.java)
    }

    /**
     * The fare rules of a booked flight (a FareRulesRequest of type CANCEL or EXCHANGE): a ticketed,
     * exchangeable, non-refundable fare whose change costs [CHANGE_FEE] euros, changed by dates and
     * airports, or with the new flight picked in the app where the trip's airline allows it
     * ([TripsAnswers.exchangesInApp]); a request without itinerary or locator gets an error.
     */
    private fun fareRules(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, FareRulesRequest::class.java)
        val response = if (request.itineraryId.isBlank() || request.locator.isBlank()) FareRulesResponse(listOf("unknown itinerary"), null)
        else FareRulesResponse(null, FareRuleResponseContents(
            isTicketless = false,
            cancelPenalty = FareRuleResponseContents.CancelPenalty(CHANGE_FEE, "EUR", isExchangeable = true, isRefundable = false, formattedAmount = "€$CHANGE_FEE.00"),
            mobileExchange = TripsAnswers.exchangesInApp(request.itineraryId), isMOR = true, scenario = FareRulesScenario.NON_CFAR_NFC, trackingProperties = null
        ))
        return gson.toJsonTree(response)
    }

    /**
     * A request to change a booked flight to other dates or airports (an ExchangeRequest), or to
     * the new flight picked in the app (an ExchangeShopRequest, POST /api/v2/exchangeSubmit): taken
     * when it names the booking's locator ("pnr") and itinerary.
     */
    private fun exchangeRequest(call: BackendAnswers.Call): JsonElement {
        val body = call.body.asJsonObject
        val named = listOf("pnr", "itineraryId").all { body.get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString?.isNotBlank() == true }
        return gson.toJsonTree(ExchangeResponse(named))
    }

    /**
     * The flights a booked flight can be changed to (an ExchangePredictionRequest): for one of the
     * user's itineraries, the flights of the asked route and dates ([FlightsAnswers.solutions]), in
     * the currency of the booking's available travel credit if it has one;
     * nothing to shop for another itinerary or a past date.
     */
    private fun exchangeShop(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ExchangePredictionRequest::class.java)
        val grouping = request.alertKey.grouping as? TripGrouping.DateGrouping
        val response = if (grouping == null || TripsAnswers.bookedSlices(request.ticketChangeInfo.itineraryId) == null || grouping.departureDate.isBefore(LocalDate.now()))
            ExchangePredictionResponse.NoSolutions(null)
        // A booking's available travel credit is spent in its own currency, so its flights are priced in it.
        else ExchangePredictionResponse.Success(FlightsAnswers.solutions(grouping, TripsAnswers.bookedItinerary(request.ticketChangeInfo.itineraryId)?.travelCredit
            ?.takeIf { it.status == TravelCredit.Status.Available }?.creditAmount?.currency ?: call.currency ?: "EUR"), null)
        return gson.toJsonTree(response, ExchangePredictionResponse::class.java)
    }

    /**
     * A change of a booked flight priced through the exchange shop: the booking's itinerary id, the
     * new trip's itinerary id, its price quote (null where the change can't be booked in the app)
     * and whether the change is booked.
     */
    private data class ExchangeQuote(val itineraryId: String, val newItineraryId: String, val pricing: ItineraryPricing.PricingSummary?, val booked: Boolean = false)

    /** Open exchange price quotes, by token. */
    private val exchangeQuotes = ConcurrentHashMap<String, ExchangeQuote>()

    /**
     * The price of changing one of the user's flights to a trip of the exchange shop (an
     * ExchangePriceQuoteRequest). Schedule opens a quote session for the picked fare; its Poll
     * quotes the new trip's fare for the booking's travellers where the change can be booked in
     * the app, that is where the trip's airline lets the app shop the change
     * ([TripsAnswers.exchangesInApp]) and the new flights are that airline's own; for another
     * airline's flights the quote fails (the app then sends the change as a request); the booking's
     * available travel credit is taken off the quote's total ([withCredit]). Close ends
     * the session. An itinerary, fare or session not known here is not answered.
     */
    private fun exchangeBookPrice(call: BackendAnswers.Call): JsonElement? {
        val response: ExchangePriceQuoteResponse = when (val request = gson.fromJson(call.body, ExchangePriceQuoteRequest::class.java)) {
            is ExchangePriceQuoteRequest.Schedule -> {
                val booking = TripsAnswers.bookedItinerary(request.itineraryId) ?: return null
                val trip = FlightsAnswers.itinerary(request.fareId, booking.passengers.alone.map { it.person }, booking.passengers.contact.contactInfo) ?: return null
                val airlines = booking.itinerary.slices.flatMap { it.segments }.map { it.marketingAirline.code }.toSet()
                val bookable = TripsAnswers.exchangesInApp(request.itineraryId) && trip.itinerary.slices.flatMap { it.segments }.all { it.marketingAirline.code in airlines }
                val token = UUID.randomUUID().toString()
                exchangeQuotes[token] = ExchangeQuote(request.itineraryId, trip.id, trip.itineraryPricing.pricing.takeIf { bookable }?.let { withCredit(it, booking.travelCredit) })
                ExchangePriceQuoteResponse.Schedule(token)
            }
            is ExchangePriceQuoteRequest.Poll -> {
                val quote = exchangeQuotes[request.token] ?: return null
                ExchangePriceQuoteResponse.Poll(
                    quote.pricing?.let { ExchangePriceQuoteResponse.PriceQuoteResultResponse.Success(PriceQuoteResult(it)) }
                        ?: ExchangePriceQuoteResponse.PriceQuoteResultResponse.Failed(PollingError("ExchangeNotBookable", "The airline takes this change as a request"))
                )
            }
            is ExchangePriceQuoteRequest.Close -> ExchangePriceQuoteResponse.Close.also { exchangeQuotes.remove(request.token) }
        }
        return gson.toJsonTree(response, ExchangePriceQuoteResponse::class.java).apply { with(TripsAnswers) { dropDelegates() } }
    }

    /**
     * [pricing] with the booking's available travel [credit] (in the quote's currency) taken off
     * its total: the credit is used up to the subtotal, and the rest is due. The totals read as
     * the backend's other prices do, with their currency ("EUR 0.00").
     */
    private fun withCredit(pricing: ItineraryPricing.PricingSummary, credit: TravelCredit?): ItineraryPricing.PricingSummary {
        val total = pricing.totalPricing
        val amount = credit?.takeIf { it.status == TravelCredit.Status.Available && it.creditAmount.currency == total.currency }?.creditAmount?.amount ?: BigDecimal.ZERO
        val subtotal = BigDecimal(total.subtotal)
        val used = amount.min(subtotal).setScale(2)
        fun money(value: BigDecimal) = "${total.currency} ${value.setScale(2).toPlainString()}"
        return pricing.copy(totalPricing = total.copy(base = money(BigDecimal(total.base)), taxes = money(BigDecimal(total.taxes)),
            subtotal = money(subtotal), grandTotal = money(subtotal - used)))
    }

    /**
     * The booking of a quoted change (an ExchangeBookRequest): Schedule books the change of a
     * session whose quote stands, and the booking then holds the new trip's flights
     * ([TripsAnswers.exchange]); Poll tells that it is booked, with the itinerary that holds them;
     * a session with no quote, or not booked, is not answered.
     */
    private fun exchangeBookFinalize(call: BackendAnswers.Call): JsonElement? {
        val response: ExchangeBookResponse = when (val request = gson.fromJson(call.body, ExchangeBookRequest::class.java)) {
            is ExchangeBookRequest.Schedule -> {
                val quote = exchangeQuotes[request.token]?.takeIf { it.pricing != null } ?: return null
                // The new trip's itinerary id names its offered fare (itinerary-<fare id>).
                TripsAnswers.exchange(quote.itineraryId, quote.newItineraryId.removePrefix("itinerary-"), quote.pricing ?: return null) ?: return null
                exchangeQuotes[request.token] = quote.copy(booked = true)
                ExchangeBookResponse.Schedule
            }
            is ExchangeBookRequest.Poll -> {
                val quote = exchangeQuotes[request.token]?.takeIf { it.booked } ?: return null
                ExchangeBookResponse.Success(PriceBookResultResponse.Success(PriceBookResult(ExchangedItinerary(quote.itineraryId))))
            }
        }
        return gson.toJsonTree(response, ExchangeBookResponse::class.java)
    }

    /**
     * The user's answer to a schedule change (a ScheduleChangeUserActionRequest, accept or deny):
     * taken for a flight of the user's with a schedule change (its itinerary id) and kept on the trip, else an error.
     */
    private fun scheduleChangeUserAction(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ScheduleChangeUserActionRequest::class.java)
        val errors = if (TripsAnswers.hasScheduleChange(request.scheduleChangeId)) null else listOf("no schedule change for this itinerary")
        if (errors == null) TripsAnswers.answerScheduleChange(call, request.scheduleChangeId,
            if (request.userAction is ScheduleChangeUserAction.Deny) SchChangeUserAction.Deny else SchChangeUserAction.Accept)
        return gson.toJsonTree(ScheduleChangeUserActionResponse(errors))
    }

    /** The change fee of the fare rules, in whole euros. */
    private const val CHANGE_FEE = 50

    /** Days from today that a quoted cancellation stays allowed. */
    private const val CANCEL_DAYS = 1

    /**
     * The missed-connection rebooking entry of one of the user's flights (a RebookingEntryRequest):
     * its booked slices and the screens' texts; an itinerary not booked here is not answered.
     */
    private fun missedConnectionEntry(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, RebookingEntryRequest::class.java)
        val slices = TripsAnswers.bookedSlices(request.itineraryId) ?: return null
        val display = MissedConnectionUserDisplay(
            entryScreen = EntryScreen(
                "Rebook your missed connection", "Pick a new flight at no extra cost.",
                listOf(IconizedItem(AppIconType.Check, "No change fee"), IconizedItem(AppIconType.Information, "Your bags follow you")),
                null, MissedConnectionButton("Get started", null)
            ),
            luggageInfoScreen = null, returnFlightInfoScreen = null,
            firstStep = ScreenHeader("Choose the connection you missed", null),
            secondStep = ScreenHeader("Choose a new flight", null)
        )
        return gson.toJsonTree(RebookingEntryResponse(slices, display)).apply { with(TripsAnswers) { dropDelegates() } }
    }


    /**
     * The flights that rebook one of the user's flights (a RebookingShopRequest) on its route:
     * one tab a day for the next [REBOOK_DAYS] days, each with the [REBOOK_FLIGHTS] at no cost.
     */
    private fun rebookingShop(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, RebookingShopRequest::class.java)
        TripsAnswers.bookedSlices(request.itineraryId) ?: return null
        val tabs = (1..REBOOK_DAYS).map { day ->
            val date = LocalDate.now().plusDays(day)
            val slices = REBOOK_FLIGHTS.map { (carrier, number, hour) ->
                val departure = date.toLocalDateTime(LocalTime(hour, 0))
                val arrival = departure.plusMinutes(REBOOK_MINUTES)
                val duration = "${REBOOK_MINUTES / 60}h ${REBOOK_MINUTES % 60}m"
                val segment = Segment(request.origin.code, request.destination.code, departure, arrival, 0, 0, 0, emptyList(), carrier, number, duration, null, emptyList(), emptyList())
                val sorts = Slice.Sorts(BigDecimal.ZERO, departure.toDateTime().millis, arrival.toDateTime().millis, 0, REBOOK_MINUTES, 0)
                Slice("rebook-$date-$carrier$number", request.origin.code, request.destination.code, carrier, departure, arrival, 0, duration, 0, listOf(segment), emptyList(), sorts, null, false, null)
            }
            val options = slices.map { slice ->
                val fareId = "fare-${slice.id}"
                FlightOption.TripOption(
                    "trip-${slice.id}", emptyList(), 9, date,
                    listOf(FareOption(fareId, FareSummary("Economy", "Economy fare"), null, AlternativeFares(emptyList(), emptyList()), null)), emptyList(), null, null,
                    slice.id, fareId, Shelf(1), emptyList(), null, emptyList(), null, null, false, null, 0, null, null
                )
            }
            val fares = slices.map { slice ->
                val pricing = Pricing("EUR 0.00", "EUR 0.00", null, null, "EUR 0.00", "EUR 0.00", null, "EUR 0.00")
                Fare("fare-${slice.id}", "Economy", TripPricing(pricing, null, 0.0), Restrictions(null, null, null, null, emptyList(), null, null),
                    emptyList(), listOf(ShelfProperty(Shelf(1), "Economy", "Economy", null)), null, null, Fare.Filter(false, false, false, ""),
                    null, null, null, null, FareAppearance(FareAppearanceColor.Regular))
            }
            RebookingShopTab(date, date.toString("EEE d MMM"), Solutions(options, slices, fares, "EUR 0.00", null, null, null, null, null, null, null, null, null, Solutions.Sort.Price))
        }
        return gson.toJsonTree(RebookingShopResponse(RebookingSolutionResponse.Success(tabs), ShopUserDisplay.MissedConnection(null), null))
            .apply { with(TripsAnswers) { dropDelegates() } }
    }

    /** Days ahead that the rebooking offers flights on. */
    private const val REBOOK_DAYS = 2

    /** A rebooked flight's length, in minutes. */
    private const val REBOOK_MINUTES = 155

    /** The flights a rebooking offers each day: airline, number and departure hour. */
    private val REBOOK_FLIGHTS = listOf(Triple("TP", "438", 18), Triple("AF", "1025", 11))

    /** Opens a rebooking session under a new token, checks or closes one (a BookingSessionApiRequest). */
    private fun rebookingSession(call: BackendAnswers.Call): JsonElement {
        val response = when (val request = gson.fromJson(call.body, BookingSessionApiRequest::class.java)) {
            BookingSessionApiRequest.Open -> BookingSessionApiResponse.Open(BookingSessionServiceState.Valid(UUID.randomUUID().toString()))
            is BookingSessionApiRequest.Check -> BookingSessionApiResponse.Check(BookingSessionServiceState.Valid(request.token))
            is BookingSessionApiRequest.Close -> BookingSessionApiResponse.Close.also { rebookings.remove(request.token) }
        }
        return gson.toJsonTree(response, BookingSessionApiResponse::class.java)
    }

    /** The rebooking scheduled in each session (by token): the original itinerary id and the chosen trip. */
    private val rebookings = ConcurrentHashMap<String, RebookDetailsRequest.Schedule>()

    /**
     * The details of a rebooking (a RebookDetailsRequest): Schedule keeps the chosen flight of a
     * shop answer for one of the user's flights, its price quote is at no cost, and the confirmation
     * details are the booking rebooked on that flight; a session with nothing scheduled is not answered.
     */
    private fun rebookingDetails(call: BackendAnswers.Call): JsonElement? {
        val response: RebookDetailsResponse = when (val request = gson.fromJson(call.body, RebookDetailsRequest::class.java)) {
            is RebookDetailsRequest.Schedule -> {
                TripsAnswers.bookedSlices(request.originalItineraryId) ?: return null
                rebookings[request.token] = request
                RebookDetailsResponse.Schedule
            }
            is RebookDetailsRequest.PricePollQuote -> {
                if (!rebookings.containsKey(request.token)) return null
                RebookDetailsResponse.PollPriceQuoteResponse(RebookDetailsResponse.PricePollResponse.Success(Unit))
            }
            is RebookDetailsRequest.PollConfirmationDetails -> {
                val scheduled = rebookings[request.token] ?: return null
                // The trip id of a shop answer names its flight: trip-rebook-<date>-<airline><number>.
                val (date, flight) = scheduled.tripId.removePrefix("trip-rebook-").let { it.substring(0, 10) to it.substring(11) }
                val (carrier, number, hour) = REBOOK_FLIGHTS.find { (c, n) -> c + n == flight } ?: return null
                val itinerary = TripsAnswers.rebookedItinerary(scheduled.originalItineraryId, carrier, number.toInt(), LocalDate.parse(date).toLocalDateTime(LocalTime(hour, 0)))
                    ?: return null
                val display = ConfirmUserDisplay.MissedConnection(ScreenHeader("Review your new flight", null), null, MissedConnectionButton("Rebook this flight", null))
                reviewed[request.token] = itinerary
                RebookDetailsResponse.PollConfirmationDetailsResponse(
                    RebookDetailsResponse.PollConfirmationDetails.Success(RebookingConfirmationResponse(itinerary, display, null))
                )
            }
        }
        return gson.toJsonTree(response, RebookDetailsResponse::class.java).apply { with(TripsAnswers) { dropDelegates() } }
    }

    /** The rebooking whose details each session (by token) reviewed: the booking as rebooked. */
    private val reviewed = ConcurrentHashMap<String, BookedItinerary>()

    /** The rebookings booked in each session, by token. */
    private val rebooked = ConcurrentHashMap<String, BookedItinerary>()

    /**
     * The booking of a reviewed rebooking (a RebookBookRequest): Schedule books the rebooking whose
     * details the session reviewed, and the user's trip then holds the rebooked flight
     * ([TripsAnswers.rebook]); PollBookResult tells that it is booked, with the rebooked itinerary.
     * A session with nothing reviewed, or not booked, is not answered.
     */
    private fun rebookingBook(call: BackendAnswers.Call): JsonElement? {
        val response: RebookBookResponse = when (val request = gson.fromJson(call.body, RebookBookRequest::class.java)) {
            is RebookBookRequest.Schedule -> {
                val itinerary = reviewed[request.token] ?: return null
                rebooked[request.token] = itinerary
                TripsAnswers.rebook(itinerary)
                RebookBookResponse.Schedule
            }
            is RebookBookRequest.PollBookResult -> {
                val itinerary = rebooked[request.token] ?: return null
                val flight = itinerary.itinerary.slices.first().segments.first()
                val display = PurchaseUserDisplay(
                    "Your connection is rebooked",
                    "You now fly ${flight.marketingAirline.code} ${flight.marketingAirline.flightNumber} on ${flight.scheduledDeparture.toString("MMM d")}.", null, null
                )
                RebookBookResponse.PollBookResult(RebookBookResponse.RebookDetailResponse.Success(RebookingBookResult(
                    ShareableItinerary(itinerary, null, display, null, null, null),
                    BookUserDisplay.MissedConnection(listOf("Check in again for your new flight"), null, null), null
                )))
            }
        }
        return gson.toJsonTree(response, RebookBookResponse::class.java).apply { with(TripsAnswers) { dropDelegates() } }
    }
}
