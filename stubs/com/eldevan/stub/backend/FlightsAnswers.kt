// Loopback stand-in for the app's travel backend, not the real server: the flights search calls (flights autocomplete, route calendar, price prediction, multi-city shop) and the booking of a trip they offered, built from each request and the app's own air models.
package com.eldevan.stub.backend

import com.eldevan.air.autocomplete.api.CategorizedResponse
import com.eldevan.air.autocomplete.api.Category
import com.eldevan.air.autocomplete.api.Id
import com.eldevan.air.autocomplete.api.LocationQuery
import com.eldevan.air.autocomplete.api.Query
import com.eldevan.air.autocomplete.api.Response
import com.eldevan.air.autocomplete.api.Result
import com.eldevan.api.data.Region
import com.eldevan.mountainview.air.api.calendar.DepartureDateReport
import com.eldevan.mountainview.air.api.calendar.FiltersSummary
import com.eldevan.mountainview.air.api.calendar.RouteCalendarRequest
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse
import com.eldevan.mountainview.models.saveditem.SavedItemResponse
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.api.Dealness
import com.eldevan.air.api.prediction.Interval
import com.eldevan.air.api.prediction.Intervals
import com.eldevan.air.api.prediction.PredictionCopy
import com.eldevan.air.api.prediction.PredictionRequest
import com.eldevan.air.api.prediction.PredictionResponseSource
import com.eldevan.air.api.prediction.ShopAsyncRequest
import com.eldevan.air.api.prediction.ShopAsyncResponse
import com.eldevan.air.api.prediction.ShopMulticityAsyncRequest
import com.eldevan.air.api.prediction.ShopMulticityV2Request
import com.eldevan.air.api.prediction.ShopResponse
import com.eldevan.air.api.solutions.AlternativeDrawerPricing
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
import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.data.Link
import com.eldevan.api.Coordinates
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.passengers.api.PassengerType
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.AdOffers
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.mountainview.models.v2.booking.selfserve.ActionsAvailability
import com.eldevan.mountainview.models.v2.booking.selfserve.Availability
import com.eldevan.mountainview.models.v2.selfserve.CancelFlow
import com.google.gson.JsonObject
import org.joda.time.Period

/**
 * Flights answers of the stand-in backend: the flights autocomplete
 * (POST /api/v1/flights-autocomplete/autocomplete) finds the cities of [CITIES] whose name holds
 * the typed label, each as a city region of the flights search; any other query finds none.
 * The route calendar (POST /api/v2/calendar) has no fares to show.
 * The price prediction (POST /api/v2/prediction) has a forecast for the trips to a city of
 * [FORECASTS] (its advice and dealness, the trip's lowest price), none for any other trip, and carries
 * the trip's flights from [FLIGHTS] (one flight a day each way, at its times, on the asked dates), and for the
 * trip of the user's price freeze its frozen and alternative fares as rows it doesn't list (DashboardAnswers).
 * The multi-city shop starts a shop per leg and a combined one (POST /api/v2/shop/async,
 * /shop/multicityAsync: an id made from the request), and each leg's result
 * (POST /api/v2/shop/multicityResultV2) holds that leg's one-way flights from [FLIGHTS].
 * The app knows a place only from its saved regions, so every answer's envelope carries [updates].
 * The trips last offered are kept by fare id, so the booking answers can quote one ([itinerary]).
 */
internal object FlightsAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v1/flights-autocomplete/autocomplete" -> autocomplete(call)
        "POST" to "/api/v2/calendar" -> calendar(call)
        "POST" to "/api/v2/prediction" -> prediction(call)
        "POST" to "/api/v2/shop/async" -> shopId("shop-" + gson.fromJson(call.body, ShopAsyncRequest::class.java).alertKey.hashCode())
        "POST" to "/api/v2/shop/multicityAsync" -> shopId("combined-" + gson.fromJson(call.body, ShopMulticityAsyncRequest::class.java).sliceRequests.hashCode())
        "POST" to "/api/v2/shop/multicityResultV2" -> multicityResult(call)
        else -> null
    }

    private fun autocomplete(call: BackendAnswers.Call): JsonElement {
        val query = when (val q = gson.fromJson(call.body, Query::class.java)) {
            is Query.Origin -> q.query
            is Query.Destination -> q.query
            else -> null
        }
        val label = (query as? LocationQuery.Label)?.l?.trim().orEmpty()
        val cities = if (label.isEmpty()) emptyList() else CITIES.filter { (city, _) -> city.contains(label, ignoreCase = true) }
        val results = cities.map { (city, code) ->
            Result(
                id = Id.Flight(Region.Id(code, Region.Type.City)),
                label = city,
                subLabel = code,
                thumbnail = null,
                opaqueProperties = "",
                trackingProperties = null
            )
        }
        return gson.toJsonTree(Response(listOf(CategorizedResponse(Category.Cities, "Cities", results))))
    }

    // POST /api/v2/calendar: the asked route's calendar; this backend has no fares, so no date has a
    // price band, deal or filter summary, and the report is marked unreliable.
    private fun calendar(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, RouteCalendarRequest::class.java)
        val report = DepartureDateReport(call.currency ?: "USD", false, FiltersSummary(emptyList()), emptyList(), null, null)
        return gson.toJsonTree(RouteCalendarResponse(request.route, report, null))
    }

    // POST /api/v2/prediction: no forecast (NotAvailable), with the solutions of the asked route and dates.
    private fun prediction(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, PredictionRequest::class.java)
        val grouping = request.alertKey.grouping as TripGrouping.DateGrouping
        val solutions = solutions(grouping, call.currency ?: "USD").let { shop -> DashboardAnswers.frozenSolutions(call, grouping)?.let { withHidden(shop, it, call.currency ?: "USD") } ?: shop }
        ChfarAnswers.shopped(request.rebookingFlowType, solutions) // a CHFAR search's fares rebook its trip
        val response: PredictionResponseSource = FORECASTS[grouping.route.destination.code]?.let { (recommendation, dealness) -> forecast(grouping, solutions, recommendation, dealness) }
            ?: PredictionResponseSource.NotAvailable(solutions, emptyList(), null, null, null, null, null, null)
        return gson.toJsonTree(response, PredictionResponseSource::class.java)
    }

    /** A forecast for the asked trip: its advice and dealness from [FORECASTS], its prices from the trip's flights. */
    private fun forecast(grouping: TripGrouping.DateGrouping, solutions: Solutions, recommendation: PurchaseRecommendation, dealness: Dealness): PredictionResponseSource {
        fun city(code: String) = CITIES.firstOrNull { it.second == code }?.first ?: code
        val origin = city(grouping.route.origin.code)
        val destination = city(grouping.route.destination.code)
        val dates = grouping.departureDate.toString("MMM d") + (grouping.returnDate?.let { " - " + it.toString("MMM d") } ?: "")
        val title = listOf(if (recommendation == PurchaseRecommendation.Buy) "Buy now" else "Wait")
        val body = listOf("Prices from $origin to $destination are ${dealness.name.lowercase()} for $dates.")
        val copy = PredictionCopy.Forecast(origin, destination, dates, "Lowest price", solutions.currentLowestPrice, null, emptyList(), emptyList(),
            CARRIERS.getValue(FLIGHTS.first().carrier), dealness.name, title, body, title, body, title, body, Intervals(Interval(dates, body.first()), null, null), null, null)
        return PredictionResponseSource.Success(recommendation, dealness, copy, solutions, null, null, null, emptyList(), null, null, null, null,
            emptyList(), null, null, null, null, null, null)
    }

    // POST /api/v2/shop/async and /shop/multicityAsync: the id of the started shop.
    private fun shopId(id: String): JsonElement = gson.toJsonTree(ShopAsyncResponse(id))

    // POST /api/v2/shop/multicityResultV2: the one-way flights of the asked leg (its route and date).
    private fun multicityResult(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ShopMulticityV2Request::class.java)
        val solutions = solutions(request.alertKey.grouping as TripGrouping.DateGrouping, call.currency ?: "USD")
        return gson.toJsonTree(ShopResponse.Success(solutions, null), ShopResponse::class.java)
    }

    /** The flights of [FLIGHTS] on the grouping's route and dates, one way or there and back, in the shop of the grouping. */
    internal fun solutions(grouping: TripGrouping.DateGrouping, currency: String): Solutions {
        val from = AIRPORTS[grouping.route.origin.code] ?: grouping.route.origin.code
        val to = AIRPORTS[grouping.route.destination.code] ?: grouping.route.destination.code
        val outbound = FLIGHTS.mapIndexed { i, flight -> slice("out$i", from, to, grouping.departureDate, flight) }
        val inbound = grouping.returnDate?.let { date -> FLIGHTS.mapIndexed { i, flight -> slice("ret$i", to, from, date, flight) } }.orEmpty()
        // A trip's fare is the sum of its flights' prices; a one-way trip's fare is its flight's.
        val trips = if (inbound.isEmpty()) outbound.indices.map { listOf(it) } else outbound.indices.flatMap { o -> inbound.indices.map { r -> listOf(o, r) } }
        val fares = trips.map { trip -> fare(fareId(trip), trip.sumOf { FLIGHTS[it].price }, currency, trip.size) }
        val options: List<FlightOption> = if (inbound.isEmpty()) {
            trips.map { trip -> tripOption(outbound[trip[0]].id, fareId(trip), currency) }
        } else {
            outbound.indices.map { o ->
                val returns = inbound.indices.map { r -> tripOption(inbound[r].id, fareId(listOf(o, r)), currency) }
                val cheapest = fareId(listOf(o, inbound.indices.minByOrNull { FLIGHTS[it].price }!!))
                FlightOption.SliceOption(returns, outbound[o].id, cheapest,
                    Shelf(1), emptyList(), null, drawer(cheapest, currency), null, null, false, null, 0, null, null)
            }
        }
        trips.forEach { trip -> offered[fareId(trip)] = trip.mapIndexed { leg, i -> (if (leg == 0) outbound[i] else inbound[i]) to FLIGHTS[i] } to currency }
        val lowest = fares.minOf { it.pricing.sortValue }
        return Solutions(options, outbound + inbound, fares, money(lowest, currency), null, null, null, null, null, null, null, null, "shop-" + grouping.hashCode(), Solutions.Sort.Price)
    }

    /** The shop's [solutions] with the rows of [hidden] (a price freeze's trips) beside them, each of its trips offered at its fare. */
    private fun withHidden(solutions: Solutions, hidden: Solutions, currency: String): Solutions {
        hidden.options.filterIsInstance<FlightOption.SliceOption>().forEach { out ->
            out.nextOptions.filterIsInstance<FlightOption.TripOption>().forEach { trip ->
                val legs = listOf(out.sliceId, trip.sliceId).map { id -> hidden.slices.first { it.id == id } }
                val price = hidden.fares.first { it.id == trip.fareId }.pricing.sortValue / legs.size
                offered[trip.fareId] = legs.map { it to Flight(it.primaryCarrier, it.segments.first().flightNumber, it.departureTime.hourOfDay,
                    it.departureTime.minuteOfHour, org.joda.time.Minutes.minutesBetween(it.departureTime, it.arrivalTime).minutes, price) } to currency
            }
        }
        return solutions.copy(options = solutions.options + hidden.options, slices = solutions.slices + hidden.slices, fares = solutions.fares + hidden.fares)
    }

    /** The slices (with their flights) and currency of each trip last offered, by its fare id. */
    private val offered = ConcurrentHashMap<String, Pair<List<Pair<Slice, Flight>>, String>>()

    /** An offered trip's slices, fare (as offered) and currency, by its fare id; null for a fare not offered. */
    fun offeredTrip(fareId: String): Triple<List<Slice>, Fare, String>? = offered[fareId]?.let { (slices, currency) ->
        Triple(slices.map { it.first }, fare(fareId, slices.sumOf { it.second.price }, currency, slices.size), currency)
    }

    /**
     * The booking to be of an offered trip, by its fare id, for [people] (adults): its slices,
     * fare (as offered), travellers and [contact], unpaid and pending; null for a fare not offered.
     */
    fun itinerary(fareId: String, people: List<Person>, contact: SeatedPassengers.ContactInfo): Itinerary? {
        val (slices, currency) = offered[fareId] ?: return null
        // The booking's own locator, from its flights and their days (not from the fare's place in the list).
        val locator = "LB" + slices.joinToString { (slice, flight) -> "${slice.origin}-${slice.destination}-${slice.departureTime}-${flight.carrier}${flight.number}" }
            .hashCode().toUInt().toString(36).uppercase().takeLast(4).padStart(4, '0')
        val price = slices.sumOf { it.second.price }
        fun amount(value: Double) = "%.2f".format(value)
        val each = ItineraryPricing.PricingInformation(
            currency = currency, base = amount(price * 0.8), taxes = amount(price * 0.2), subtotal = amount(price), discounts = emptyList(),
            commission = ItineraryPricing.AppCommission.HideAll, grandTotal = amount(price),
            ancillaries = ItineraryPricing.AppAncillaries(emptyList()), purchasedVipSupport = null, seats = null,
            postBookingAncillaries = null, hasMarkup = false
        )
        val all = ItineraryPricing.PricingInformation(
            currency = currency, base = amount(price * 0.8 * people.size), taxes = amount(price * 0.2 * people.size), subtotal = amount(price * people.size),
            discounts = emptyList(), commission = ItineraryPricing.AppCommission.HideAll, grandTotal = amount(price * people.size),
            ancillaries = ItineraryPricing.AppAncillaries(emptyList()), purchasedVipSupport = null, seats = null,
            postBookingAncillaries = null, hasMarkup = false
        )
        val segments = slices.map { (slice, flight) ->
            ItinerarySlices.Segment(
                arrivalPlusDays = 0, departurePlusDays = 0,
                destination = ItinerarySlices.AirportLocation(slice.destination, null, null),
                marketingAirline = ItinerarySlices.Airline(flight.carrier, flight.number.toInt(), locator),
                origin = ItinerarySlices.AirportLocation(slice.origin, null, null),
                stops = 0, status = ItinerarySlices.SegmentStatus.Confirmed, elapsedTime = Period.minutes(flight.minutes),
                updatedArrival = slice.arrivalTime, updatedDeparture = slice.departureTime, scheduledArrival = slice.arrivalTime, scheduledDeparture = slice.departureTime
            )
        }
        val seated = people.mapIndexed { i, person -> SeatedPassengers.Passenger("1.${i + 1}", SeatedPassengers.PassengerType.Adult, person) }
        return Itinerary(
            id = "itinerary-$fareId", status = Itinerary.Status.Pending,
            itinerary = ItinerarySlices(
                locator = locator,
                slices = segments.map { ItinerarySlices.Slice(listOf(it), "Economy", null) },
                warnings = ItinerarySlices.AppTripInfo(emptyList(), slices.mapIndexed { i, (slice, _) ->
                    ItinerarySlices.SliceInfo(slice.id, emptyList(), listOf(ItinerarySlices.SegmentInfo("${slice.id}-$i", null, null)))
                }),
                airlineLocators = emptyList(), checkInLocators = emptyList()
            ),
            itineraryPricing = ItineraryPricing(
                pricing = ItineraryPricing.PricingSummary(all, people.map { ItineraryPricing.PassengerPricing(it, PassengerType.Adult, each, null) }, emptyList()),
                userPricing = null, priceChange = null, vipSupport = null, userVipSupport = null,
                // the total due, with no ancillaries chosen
                totals = listOf(BigDecimal(amount(price * people.size)).let { total ->
                    val due = com.eldevan.air.api.v2.AppAmount(com.eldevan.air.api.v2.AppLocalAmount(total, "$currency $total", currency), null, total)
                    ItineraryPricing.AppPricingTotal(ItineraryPricing.AppReviewDetailsAncillaries.None, due, due, null)
                }), chosenInstallmentPlan = null
            ),
            missedConnectionRebook = null,
            passengers = SeatedPassengers(alone = seated, withLapInfants = emptyList(), contact = SeatedPassengers.Contact("1.1", contact)),
            restrictions = null, remoteUILink = null, supportLinks = null, payment = null,
            trackingProperties = JsonObject(), attributionProperties = null, availableSupportActions = emptyList(),
            banner = null, expiration = DateTime.now().plusMinutes(30), bookingDate = null,
            selfServe = ActionsAvailability(Availability.Available, CancelFlow.Native),
            isMultiTicket = false, seats = null, illustration = null, scheduleChange = null, travelCredit = null,
            vipSupportStatus = null, airXSellInfo = null, is24HourCancellable = true, _announcements = null,
            segmentsCabinClassNames = null, fareAnnouncementBanners = null, groundRequest = null,
            hasGroundBooking = false, multiTicketType = "Single", isCartFlow = false, isMultiCity = false,
            isHopperMoR = true, priceFreezeInfo = null, summaryCarousel = null, adOffers = AdOffers(null)
        )
    }

    private fun fareId(trip: List<Int>) = "fare-" + trip.joinToString("-")

    private fun money(amount: Double, currency: String) = "$currency ${"%.2f".format(amount)}"

    private fun slice(id: String, from: String, to: String, date: LocalDate, flight: Flight): Slice {
        val departure = date.toLocalDateTime(org.joda.time.LocalTime(flight.hour, flight.minute))
        val arrival = departure.plusMinutes(flight.minutes)
        val duration = "${flight.minutes / 60}h ${flight.minutes % 60}m"
        val segment = Segment(from, to, departure, arrival, 0, 0, 0, emptyList(), flight.carrier, flight.number, duration, null, emptyList(), emptyList())
        val sorts = Slice.Sorts(BigDecimal.valueOf(flight.price), departure.toDateTime().millis, arrival.toDateTime().millis, 0, flight.minutes, 0)
        return Slice(id, from, to, flight.carrier, departure, arrival, 0, duration, 0, listOf(segment), emptyList(), sorts, null, false, null)
    }

    private fun fare(id: String, price: Double, currency: String, slices: Int): Fare {
        val total = money(price, currency)
        val pricing = Pricing(money(price * 0.8, currency), money(price * 0.2, currency), null, null, total, total, null, money(0.0, currency))
        val shelves = List(slices) { ShelfProperty(Shelf(1), "Economy", "Economy", null) }
        return Fare(id, "Economy", TripPricing(pricing, null, price), Restrictions(null, null, null, null, emptyList(), null, null),
            emptyList(), shelves, null, null, Fare.Filter(false, false, false, ""), null, null, null, null, FareAppearance(FareAppearanceColor.Regular))
    }

    private fun tripOption(sliceId: String, fareId: String, currency: String) = FlightOption.TripOption(
        "trip-$fareId", emptyList(), 9, LocalDate().plusYears(1),
        listOf(FareOption(fareId, FareSummary("Economy", "Economy fare"), null, AlternativeFares(emptyList(), emptyList()), null)), emptyList(), null, null,
        sliceId, fareId, Shelf(1), emptyList(), null, drawer(fareId, currency), null, null, false, null, 0, null, null
    )

    /** The fares a flight's drawer offers: its own fare, at no extra cost. */
    private fun drawer(fareId: String, currency: String) = listOf(AlternativeDrawerPricing(fareId, null, "+" + money(0.0, currency), null, null))

    /** A flight of the route: its airline, number, departure time, length in minutes and price. */
    private class Flight(val carrier: String, val number: String, val hour: Int, val minute: Int, val minutes: Int, val price: Double)

    /** The flights served on every asked route and day. */
    private val FLIGHTS = listOf(
        Flight("TP", "432", 7, 5, 155, 98.0),
        Flight("AF", "1025", 11, 40, 150, 124.0),
        Flight("TP", "438", 18, 25, 160, 87.0)
    )

    /**
     * The saved-item updates of an answer's envelope: the city and airport regions of [CITIES], the airlines of [FLIGHTS] and a default link, merged into the
     * saved items the app keeps (as JSON, for the envelope's "updates"). The tag is fixed, so a repeated update changes nothing.
     */
    fun updates(): JsonArray {
        val regions: List<Region> = CITIES.map { (city, code) ->
            Region.City(Region.Id(code, Region.Type.City), city, listOf(AIRPORTS.getValue(code)), listOf(city))
        } + CITIES.map { (city, code) ->
            // The flights of a trip name their airports, which the app also looks up among its regions.
            Region.Airport(Region.Id(AIRPORTS.getValue(code), Region.Type.Airport), city, listOf(city), Coordinates(0.0, 0.0))
        }
        // The airlines of [FLIGHTS], and the app's default links (the air search waits for both).
        val carriers = FLIGHTS.map { it.carrier }.distinct().map { Carrier(it, CARRIERS.getValue(it), emptyList()) }
        val links = listOf(Link(Link.Kind.ShareScreenshot, "https://loopback.invalid/share", null))
        fun merge(type: SavedItemType, value: JsonElement): JsonElement {
            val update = SavedItemResponse(type, SavedItemResponse.Response.Merge(value, SavedItemResponse.SavedItemTag(DateTime(0L))))
            // The Merge carries the tag property that the app's generated Response adapter reads.
            return gson.toJsonTree(update).asJsonObject.apply { getAsJsonObject("update").addProperty("Response", "Merge") }
        }
        return JsonArray().apply {
            add(merge(SavedItemType.Regions, gson.toJsonTree(regions, object : TypeToken<List<Region>>() {}.type)))
            add(merge(SavedItemType.Carriers, gson.toJsonTree(carriers)))
            add(merge(SavedItemType.DefaultLinks, gson.toJsonTree(links)))
        }
    }

    /** The destinations whose trips have a forecast, with its purchase advice and dealness. */
    private val FORECASTS = mapOf("LON" to (PurchaseRecommendation.Buy to Dealness.Great), "NYC" to (PurchaseRecommendation.Wait to Dealness.Fair))

    /** The names of the airlines of [FLIGHTS]. */
    private val CARRIERS = mapOf("TP" to "TAP Air Portugal", "AF" to "Air France")

    /** The cities the flights search knows, with their city codes. */
    private val CITIES = listOf(
        "Paris" to "PAR", "Lisbon" to "LIS", "London" to "LON",
        "New York" to "NYC", "Montreal" to "YMQ", "Tokyo" to "TYO"
    )

    /** The city whose main airport is [airport], or the code itself for another airport. */
    fun cityOf(airport: String): String = AIRPORTS.entries.find { it.value == airport }?.let { (code, _) -> CITIES.find { it.second == code }?.first } ?: airport

    /** The main airport of each city code. */
    private val AIRPORTS = mapOf(
        "PAR" to "CDG", "LIS" to "LIS", "LON" to "LHR", "NYC" to "JFK", "YMQ" to "YUL", "TYO" to "HND"
    )
}
