// Loopback stand-in for the app's travel backend, not the real server: the home dashboard's flight watches and price freeze (the home screen's watches and freezes sections and its takeover, and the alerts calls), built from each request and the app's own alert models.
package com.eldevan.stub.backend

import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.PurchaseRecommendation
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.TripGrouping
import com.eldevan.api.data.Region
import com.eldevan.api.illustrations.Illustrations
import com.eldevan.api.route.Route
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.mountainview.models.alert.Alert
import com.eldevan.mountainview.models.alerts.AlertKey
import com.eldevan.mountainview.models.alerts.AlertRequest
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.utils.Option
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
import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.air.pricefreeze.AppFareLockOffer
import com.eldevan.air.pricefreeze.TripPricingAndOffer
import com.eldevan.air.pricefreeze.alternativeflights.SubmitAlternativeFlightRequest
import com.eldevan.air.pricefreeze.frozen.ApiAlternativeFlightsCopy
import com.eldevan.air.pricefreeze.frozen.ApiAlternativeFlightsOfferResponse
import com.eldevan.air.pricefreeze.frozen.ApiOriginalFlightPricing
import com.eldevan.air.pricefreeze.frozen.ApiSimilarFlightsShopResponse
import com.eldevan.air.pricefreeze.getFareLock.GetFareLockRequest
import com.eldevan.air.pricefreeze.price.ExerciseScreenApiCopy
import com.eldevan.air.pricefreeze.price.LatestPricingRequest
import com.eldevan.air.pricefreeze.price.LatestPricingResponse
import com.eldevan.priceFreeze.crossDomain.api.PriceFreezeSupportDataApiResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * Flight watches of the stand-in backend, kept per user (X-User-Id). A user starts with one
 * watch, the round trip of [FIRST_WATCH] a month ahead for one adult; POST /api/v2/alerts
 * activates, deactivates or replaces a watch, and it and GET /api/v2/alerts/list answer the
 * user's watches (AlertResponse.Success). The home screen's "airWatches" section is [airWatches].
 * The user also holds one active price freeze of that route's trip (one flight each way, frozen
 * for a week), the home screen's "priceFreezes" section ([priceFreezes]), which the frozen-price screen reads
 * (getFareLock, fetchLatestPricing, which offers cheaper alternative flights the user may move the freeze to:
 * submitAlternativeFlight) and the user may remove (stored/fareLocks Delete) or have refunded (submitFareLockRefund); the help
 * center lists it (listAllVouchers); the shop of its trip holds its fares, which it books ([frozenSolutions]).
 */
internal object DashboardAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    private val watches = ConcurrentHashMap<String, MutableList<Alert>>()

    /** Users (X-User-Id) whose price freeze moved to the alternative flights. */
    private val changedFreezes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Users (X-User-Id) who removed their price freeze or had its deposit refunded. */
    private val removedFreezes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The freezes each user (X-User-Id) bought beside the first one (AirfreezeAnswers), as AppFareLock JSON. */
    private val bought = ConcurrentHashMap<String, MutableList<JsonObject>>()

    /** Adds a bought freeze ([lock], an AppFareLock) to the user's freezes. */
    fun addFareLock(call: BackendAnswers.Call, lock: JsonObject) { bought.getOrPut(call.userId ?: "") { java.util.concurrent.CopyOnWriteArrayList() }.add(lock) }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/alerts" -> alerts(call)
        "GET" to "/api/v2/alerts/list" -> response(call)
        "POST" to "/api/v2/farelock/getFareLock" -> getFareLock(call)
        "POST" to "/api/v2/farelock/fetchLatestPricing" -> latestPricing(call)
        "POST" to "/api/v2/stored/fareLocks" -> storedFareLocks(call)
        "POST" to "/api/v2/farelock/submitAlternativeFlight" -> submitAlternativeFlight(call)
        "GET" to "/api/v2/priceFreeze/listAllVouchers" -> allVouchers(call)
        "POST" to "/api/v2/farelockrefund/submitFareLockRefund" -> refund(call)
        else -> null
    }

    /** The home screen's airWatches section: the user's watches in an AppResult.Success. */
    fun airWatches(call: BackendAnswers.Call): JsonObject = JsonObject().apply {
        addProperty("AppResult", "Success")
        add("result", response(call))
    }

    /** The home screen's priceFreezes section: the user's price freezes (FareLocksParcelable) in an AppResult.Success. */
    fun priceFreezes(call: BackendAnswers.Call): JsonObject = JsonObject().apply {
        addProperty("AppResult", "Success")
        add("result", JsonObject().apply { add("items", userFareLocks(call)) })
    }

    /** The user's freezes: the one freeze until the user removes it, and those the user bought. */
    private fun userFareLocks(call: BackendAnswers.Call): JsonArray = JsonArray().apply {
        if ((call.userId ?: "") !in removedFreezes) add(fareLock(call))
        bought[call.userId ?: ""]?.forEach(::add)
    }

    // POST api/v2/stored/fareLocks (a CrudRequest on the user's freezes): Delete removes the freeze; the user's freezes after it (Listed).
    private fun storedFareLocks(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, JsonObject::class.java)
        if (request.get("CrudRequest")?.asString == "Delete" && request.get("id")?.asString == FREEZE_ID) removedFreezes.add(call.userId ?: "")
        if (request.get("CrudRequest")?.asString == "Delete") bought[call.userId ?: ""]?.removeIf { it.get("id")?.asString == request.get("id")?.asString }
        return JsonObject().apply { addProperty("CrudResponse", "Listed"); add("items", userFareLocks(call)); addProperty("opaqueProperties", "") }
    }

    // POST api/v2/farelockrefund/submitFareLockRefund (FareLockRefundRequest): refunds the deposit of the user's freeze, which ends it
    // (Polling.Success of a FareLockRefundResponse); no answer for another or ended freeze.
    private fun refund(call: BackendAnswers.Call): JsonElement? {
        val id = gson.fromJson(call.body, JsonObject::class.java)?.get("fareLockId")?.asString
        if (id != FREEZE_ID || !removedFreezes.add(call.userId ?: "")) return null
        return JsonObject().apply {
            addProperty("Response", "Success")
            add("value", JsonObject().apply { addProperty("amount", money(DEPOSIT, call.currency ?: "USD")) })
        }
    }

    // GET api/v2/priceFreeze/listAllVouchers (GetAllPriceFreezesResponse): the user's air freezes, no lodging ones, and the freeze support links.
    private fun allVouchers(call: BackendAnswers.Call): JsonElement = JsonObject().apply {
        add("airVouchers", JsonObject().apply { add("items", userFareLocks(call)) })
        add("lodgingVouchers", JsonArray())
        add("supportData", gson.toJsonTree(PriceFreezeSupportDataApiResponse(SUPPORT_FAQ_LINK, SUPPORT_PHONE)))
    }

    // POST api/v2/farelock/submitAlternativeFlight (SubmitAlternativeFlightRequest): the user's freeze moves to the offered alternative.
    private fun submitAlternativeFlight(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, SubmitAlternativeFlightRequest::class.java)
        if (request?.priceFreezeId == FREEZE_ID && request.fareId == ALTERNATIVE_FARE_ID) changedFreezes.add(call.userId ?: "")
        return JsonObject()
    }

    /**
     * The home screen's takeovers: one small takeover telling the user about watches (the app
     * shows it once per install, as the launcher's automatic takeover).
     */
    fun takeovers(call: BackendAnswers.Call): JsonArray = JsonArray().apply {
        val watch = ContentModelData.Component.SmallTakeover(
            "watch-intro", "Watch a trip", "We tell you when to book", Illustration(Illustration.Source.Local("system/help_solid"), Illustration.ContentMode.scaleToFit),
            null, null, "Not now", null
        )
        add(gson.toJsonTree(watch, ContentModelData.Component::class.java))
    }

    // The freeze of the first watch's round trip: its fare at the price of the day it was frozen.
    private fun fareLock(call: BackendAnswers.Call): JsonElement {
        val (from, to) = FIRST_WATCH
        val departure = LocalDate().plusMonths(1)
        val grouping = TripGrouping.DateGrouping(Route(Region.Id(from, Region.Type.City), Region.Id(to, Region.Type.City)), departure, departure.plusDays(7))
        val currency = call.currency ?: "USD"
        val price = FROZEN_PRICE
        val total = money(price, currency)
        val changed = (call.userId ?: "") in changedFreezes
        val outgoing = if (changed) slice("alt-out", "LIS", "CDG", departure, "TP", "438", 18) else slice("freeze-out", "LIS", "CDG", departure, "TP", "432", 7)
        val returning = if (changed) slice("alt-ret", "CDG", "LIS", departure.plusDays(7), "AF", "1025", 11) else slice("freeze-ret", "CDG", "LIS", departure.plusDays(7), "TP", "433", 18)
        val fare = fare("freeze-fare", price, currency)
        val offer = AppFareLockOffer("freeze-offer", null, money(DEPOSIT, currency), null, money(DEPOSIT, currency), null, WEEK_SECONDS, null)
        val lock = AppFareLock(
            FREEZE_ID, AppFareLock.Locator("FRZ1"), AlertGroupingKey(TripFilter.NoFilter, grouping), "freeze-trip", fare, outgoing, returning, "",
            emptyList(), DateTime.now().plusSeconds(WEEK_SECONDS.toInt()), AppPassengers(1, 0, 0, 0),
            AppFareLock.Pricing(emptyList(), TripPricingAndOffer(TripPricingAndOffer.Pricing(money(price * 0.8, currency), money(price * 0.2, currency), total), null, offer)),
            AppFareLock.AppPaymentPlan.Upfront, AppFareLock.DetailHeader("Your price is frozen", "Book before the freeze expires to pay $total."),
            emptyList(), null, AppFareLock.Support("Support", emptyList()), null, null, null, null, null, null,
            AppFareLock.AppExpiryState.Active, null, null
        )
        return gson.toJsonTree(lock).asJsonObject.apply { getAsJsonObject("paymentPlan").addProperty("AppPaymentPlan", "Upfront") }
    }

    /** The slices of the user's frozen fare (the freeze's trip) or of its alternative flights' fare, by fare id; null for another fare. */
    fun frozenSlices(call: BackendAnswers.Call, fareId: String): List<Slice>? =
        if (fareId == ALTERNATIVE_FARE_ID) (alternativeFlights(call.currency ?: "USD").flights as ApiSimilarFlightsShopResponse.Success).solutions.slices
        else fareLock(call).asJsonObject.takeIf { it["fare"].asJsonObject["fareId"].asString == fareId }?.let { lock -> listOf("outgoing", "returning").map { gson.fromJson(lock[it], Slice::class.java) } }

    /**
     * The user's freeze in the shop of its route and dates: the frozen fare (the freeze's trip) and its alternative
     * flights' fare, as rows the shop holds but doesn't list; null for another trip or a removed freeze.
     */
    fun frozenSolutions(call: BackendAnswers.Call, grouping: TripGrouping.DateGrouping): Solutions? {
        val departure = LocalDate().plusMonths(1)
        if ((call.userId ?: "") in removedFreezes || grouping.route.origin.code to grouping.route.destination.code != FIRST_WATCH ||
            grouping.departureDate != departure || grouping.returnDate != departure.plusDays(7)) return null
        val currency = call.currency ?: "USD"
        val lock = fareLock(call).asJsonObject
        val (outgoing, returning) = listOf("outgoing", "returning").map { gson.fromJson(lock[it], Slice::class.java) }
        val fare = gson.fromJson(lock["fare"], Fare::class.java)
        val drawer = listOf(AlternativeDrawerPricing(fare.id, null, "+" + money(0.0, currency), null, null))
        val inbound = FlightOption.TripOption(
            lock["tripId"].asString, emptyList(), 9, departure,
            listOf(FareOption(fare.id, FareSummary("Economy", "Economy fare"), null, AlternativeFares(emptyList(), emptyList()), null)), emptyList(), null, null,
            returning.id, fare.id, Shelf(1), emptyList(), null, drawer, null, null, false, null, 0, null, null
        )
        val frozen = FlightOption.SliceOption(listOf(inbound), outgoing.id, fare.id, Shelf(1), emptyList(), null, drawer, null, null, true, null, 0, null, null)
        val alternative = (alternativeFlights(currency).flights as ApiSimilarFlightsShopResponse.Success).solutions
        return alternative.copy(options = listOf(frozen) + alternative.options.map { (it as FlightOption.SliceOption).copy(isRowHidden = true) },
            slices = listOf(outgoing, returning) + alternative.slices, fares = listOf(fare) + alternative.fares)
    }

    // POST api/v2/farelock/getFareLock (GetFareLockRequest): the user's freeze when the id names it, else a Failure.
    private fun getFareLock(call: BackendAnswers.Call): JsonElement = JsonObject().apply {
        val id = gson.fromJson(call.body, GetFareLockRequest::class.java)?.fareLockId
        val boughtLock = bought[call.userId ?: ""]?.firstOrNull { it.get("id")?.asString == id }
        if (id == FREEZE_ID && (call.userId ?: "") !in removedFreezes) { addProperty("PriceFreezeGetResponse", "Success"); add("fareLock", fareLock(call)) }
        else if (boughtLock != null) { addProperty("PriceFreezeGetResponse", "Success"); add("fareLock", boughtLock) }
        else addProperty("PriceFreezeGetResponse", "Failure")
    }

    /**
     * POST api/v2/farelock/fetchLatestPricing (LatestPricingRequest): the freeze's current price. The stand-in has no
     * market, so the fare still costs what it was frozen at (FrozenEqualToCurrent); the first freeze is offered cheaper alternative flights; another id gets an empty answer.
     */
    private fun latestPricing(call: BackendAnswers.Call): JsonElement {
        val id = gson.fromJson(call.body, LatestPricingRequest::class.java)?.fareLockId
        val boughtTotal = bought[call.userId ?: ""]?.firstOrNull { it.get("id")?.asString == id }
            ?.getAsJsonObject("pricing")?.getAsJsonObject("total")?.getAsJsonObject("tripPricing")?.get("total")?.asString
        if (id != FREEZE_ID && boughtTotal == null) return JsonObject()
        val price = boughtTotal ?: money(FROZEN_PRICE, call.currency ?: "USD")
        return gson.toJsonTree(LatestPricingResponse(null, null, alternativeFlights(call.currency ?: "USD").takeIf { id == FREEZE_ID && (call.userId ?: "") !in changedFreezes }, null, ExerciseScreenApiCopy(price, price, "Your frozen price is the current price", null, null)))
            .asJsonObject.apply { add("exerciseScreenState", JsonObject().apply { addProperty("ExerciseScreenState", "FrozenEqualToCurrent") }) }
    }

    private fun fare(id: String, price: Double, currency: String): Fare {
        val total = money(price, currency)
        val pricing = Pricing(money(price * 0.8, currency), money(price * 0.2, currency), null, null, total, total, null, money(0.0, currency))
        return Fare(id, "Economy", TripPricing(pricing, null, price), Restrictions(null, null, null, null, emptyList(), null, null),
            emptyList(), List(2) { ShelfProperty(Shelf(1), "Economy", "Economy", null) }, null, null, Fare.Filter(false, false, false, ""),
            null, null, null, null, FareAppearance(FareAppearanceColor.Regular))
    }

    /**
     * The freeze's alternative: the same route and days on the evening flight out and the midday flight back,
     * for less than the frozen price (a Solutions of one outbound slice whose next option is the return).
     */
    private fun alternativeFlights(currency: String): ApiAlternativeFlightsOfferResponse {
        val departure = LocalDate().plusMonths(1)
        val outgoing = slice("alt-out", "LIS", "CDG", departure, "TP", "438", 18)
        val returning = slice("alt-ret", "CDG", "LIS", departure.plusDays(7), "AF", "1025", 11)
        val fareId = ALTERNATIVE_FARE_ID
        val drawer = listOf(AlternativeDrawerPricing(fareId, null, "+" + money(0.0, currency), null, null))
        val inbound = FlightOption.TripOption(
            "trip-$fareId", emptyList(), 9, departure,
            listOf(FareOption(fareId, FareSummary("Economy", "Economy fare"), null, AlternativeFares(emptyList(), emptyList()), null)), emptyList(), null, null,
            returning.id, fareId, Shelf(1), emptyList(), null, drawer, null, null, false, null, 0, null, null
        )
        val outbound = FlightOption.SliceOption(listOf(inbound), outgoing.id, fareId, Shelf(1), emptyList(), null, drawer, null, null, false, null, 0, null, null)
        val solutions = Solutions(listOf(outbound), listOf(outgoing, returning), listOf(fare(fareId, ALTERNATIVE_PRICE, currency)), money(ALTERNATIVE_PRICE, currency),
            null, null, null, null, null, null, null, null, null, Solutions.Sort.Price)
        val frozen = money(FROZEN_PRICE, currency)
        val icon = Illustrations(Illustrations.Urls("", ""), Illustrations.Urls("", ""), Illustrations.Urls("", ""))
        val copy = ApiAlternativeFlightsCopy(
            ApiOriginalFlightPricing(frozen, frozen, money(DEPOSIT, currency), frozen, null),
            "Cheaper flights for your trip", "Change your frozen flight to save ${money(FROZEN_PRICE - ALTERNATIVE_PRICE, currency)}", "See cheaper flights",
            "Cheaper flights", "Same route and days", "Your freeze moves to the new flight",
            icon, "Your new flight", "Your price freeze moves to this flight", "Your deposit carries over"
        )
        return ApiAlternativeFlightsOfferResponse(ApiSimilarFlightsShopResponse.Success(solutions), null, copy)
    }

    private fun slice(id: String, from: String, to: String, date: LocalDate, carrier: String, number: String, hour: Int): Slice {
        val departure = date.toLocalDateTime(org.joda.time.LocalTime(hour, 0))
        val arrival = departure.plusMinutes(155)
        val segment = Segment(from, to, departure, arrival, 0, 0, 0, emptyList(), carrier, number, "2h 35m", null, emptyList(), emptyList())
        val sorts = Slice.Sorts(BigDecimal.valueOf(92.5), departure.toDateTime().millis, arrival.toDateTime().millis, 0, 155, 0)
        return Slice(id, from, to, carrier, departure, arrival, 0, "2h 35m", 0, listOf(segment), emptyList(), sorts, null, false, null)
    }

    private fun money(amount: Double, currency: String) = "$currency ${"%.2f".format(amount)}"

    // POST /api/v2/alerts: an AlertRequest on one flight key; the user's watches after it.
    private fun alerts(call: BackendAnswers.Call): JsonElement {
        val list = userWatches(call)
        synchronized(list) {
            when (val request = gson.fromJson(call.body, AlertRequest::class.java)) {
                is AlertRequest.Activate -> if (list.none { it.id() == id(request.alertKey) }) alert(request.alertKey, request.passengers)?.let(list::add)
                is AlertRequest.Deactivate -> list.removeAll { it.id() == id(request.alertKey) }
                is AlertRequest.Replace -> {
                    val old = list.firstOrNull { it.id() == id(request.from) }
                    list.removeAll { it.id() == id(request.from) }
                    alert(request.to, request.passengers ?: old?.passengers()?.let(::appPassengers))?.let(list::add)
                }
            }
        }
        return response(call)
    }

    private fun response(call: BackendAnswers.Call): JsonElement {
        val list = userWatches(call)
        val alerts = synchronized(list) { list.toList() }
        return gson.toJsonTree(AlertResponse.Success(alerts)).asJsonObject.apply { addProperty("AlertResponse", "Success") }
    }

    private fun userWatches(call: BackendAnswers.Call): MutableList<Alert> = watches.getOrPut(call.userId ?: "") {
        val (from, to) = FIRST_WATCH
        val departure = LocalDate().plusMonths(1)
        val grouping = TripGrouping.DateGrouping(Route(Region.Id(from, Region.Type.City), Region.Id(to, Region.Type.City)), departure, departure.plusDays(7))
        mutableListOf(alert(AlertKey.FlightKey(grouping, TripFilter.NoFilter), AppPassengers(1, 0, 0, 0))!!)
    }

    /** The watch of a flight key (none for another kind of grouping), recommending to wait. */
    private fun alert(key: AlertKey, passengers: AppPassengers?): Alert? {
        val flight = key as AlertKey.FlightKey
        val grouping = flight.grouping as? TripGrouping.DateGrouping ?: return null
        val counts = passengers ?: AppPassengers(1, 0, 0, 0)
        val byType = mapOf(
            AppPassengerType.Adult to counts.adults, AppPassengerType.Child to counts.children,
            AppPassengerType.SeatedInfant to counts.seatedInfants, AppPassengerType.LapInfant to counts.lapInfant
        ).filterValues { it > 0 }
        return Alert.create(id(key), AlertGroupingKey(flight.filter, grouping), PurchaseRecommendation.Wait, byType, Option.none())
    }

    private fun appPassengers(byType: Map<AppPassengerType, Int>) = AppPassengers(
        byType[AppPassengerType.Adult] ?: 0, byType[AppPassengerType.Child] ?: 0,
        byType[AppPassengerType.SeatedInfant] ?: 0, byType[AppPassengerType.LapInfant] ?: 0
    )

    /** A watch's id: its key's route, dates and filter, so the same key always names the same watch. */
    private fun id(key: AlertKey): String {
        val flight = key as AlertKey.FlightKey
        val grouping = flight.grouping as? TripGrouping.DateGrouping
        return listOfNotNull(
            grouping?.route?.origin?.code, grouping?.route?.destination?.code, grouping?.departureDate, grouping?.returnDate,
            flight.filter::class.java.simpleName
        ).joinToString("-")
    }

    private const val FREEZE_ID = "freeze-1"
    private const val FROZEN_PRICE = 185.0
    private const val ALTERNATIVE_PRICE = 160.0
    private const val DEPOSIT = 10.0
    private const val ALTERNATIVE_FARE_ID = "alt-fare"
    private const val SUPPORT_FAQ_LINK = "https://support.example.com/price-freeze"
    private const val SUPPORT_PHONE = "+1 555 0100"
    private const val WEEK_SECONDS = 7L * 24 * 60 * 60

    /** The route the user watches from the start (flights search city codes). */
    private val FIRST_WATCH = "LIS" to "PAR"
}
