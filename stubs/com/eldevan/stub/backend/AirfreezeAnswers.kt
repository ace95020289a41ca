// Loopback stand-in for the app's travel backend, not the real server: a flight's price freeze offer (the itinerary review's and the flight list's) and its remote-UI purchase with the user's card, built from each request and the app's own price-freeze and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.air.api.AlertGroupingKey
import com.eldevan.air.api.AppPassengers
import com.eldevan.air.api.EntryPointInfo
import com.eldevan.air.api.ListEntryPointInfo
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.solutions.Fare
import com.eldevan.air.api.solutions.Slice
import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.air.pricefreeze.AppFareLockOffer
import com.eldevan.air.pricefreeze.ForecastFareLock
import com.eldevan.air.pricefreeze.PerPassenger
import com.eldevan.air.pricefreeze.TripPricingAndOffer
import com.eldevan.air.pricefreeze.flightListPriceFreeze.EntryPoint
import com.eldevan.air.pricefreeze.flightListPriceFreeze.GetPriceFreezeOfferRequest
import com.eldevan.air.pricefreeze.flightListPriceFreeze.GetPriceFreezeOfferResponse
import com.eldevan.air.pricefreeze.flightListPriceFreeze.ListEntryPoint
import com.eldevan.air.pricefreeze.multifare.ItineraryLevelOfferRequest
import com.eldevan.air.pricefreeze.multifare.ItineraryLevelOfferResponse
import com.eldevan.api.data.Region
import com.eldevan.api.route.Route
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.DateTime
import java.util.UUID

/**
 * Flight price-freeze answers of the stand-in backend. A trip that the flight shop offered
 * ([FlightsAnswers.offeredTrip], by its fare id) can have its price frozen for [HOLD_DAYS] days for a
 * deposit of [DEPOSIT_SHARE] of its price per traveller. The itinerary review asks for the offer of the
 * picked trip (POST api/v2/pricefreeze/requestOfferForItinerary: a ForecastFareLock), a flight list's
 * fare drawer for that of the fare (POST api/v2/pricefreeze/requestPriceFreeze: its entry link; none for
 * a fare dearer than [LIST_FLIGHT_PRICE_CAP] a flight); both carry a remote-UI link to the offer (PUT
 * [OFFER_URL]), whose screen states it and whose Freeze button asks the app for one of the user's cards
 * (the remote-UI payment picker) and buys the freeze with it (POST [PURCHASE_URL]). The offer of a round
 * trip's outbound fare asks for the return flight first: its button publishes chooseReturnFlight. The
 * bought freeze joins the user's freezes in [DashboardAnswers], which the home dashboard and the help
 * center list; a card that isn't the user's buys nothing.
 */
internal object AirfreezeAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Writes the remote-UI models as the app's flow loader reads them (values, and the purchase body's expression). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(true).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/pricefreeze/requestOfferForItinerary" -> itineraryOffer(call)
        "POST" to "/api/v2/pricefreeze/requestPriceFreeze" -> listOffer(call)
        "PUT" to OFFER_URL -> offerFlow(call)
        "POST" to PURCHASE_URL -> purchase(call)
        else -> null
    }

    /** A trip offered for freezing: its flights, fare, travellers and what freezing it costs. */
    private class Offer(val fareId: String, val slices: List<Slice>, val fare: Fare, val passengers: AppPassengers, val currency: String) {
        val travellers = passengers.adults + passengers.children + passengers.seatedInfants + passengers.lapInfant
        val total = fare.pricing.sortValue * travellers
        val deposit = total * DEPOSIT_SHARE
        val id = "airfreeze-$fareId-$travellers"
        fun money(amount: Double) = "$currency ${"%.2f".format(amount)}"
        val route get() = slices.first().origin + " to " + slices.first().destination + (if (slices.size > 1) " and back" else "")
        val dates get() = slices.joinToString(" – ") { it.departureTime.toString("MMM d") }
    }

    /** The offer of an offered trip for [passengers] (at least one traveller); null for another fare. */
    private fun offer(fareId: String, passengers: AppPassengers, currency: String?): Offer? {
        val (slices, fare, fareCurrency) = FlightsAnswers.offeredTrip(fareId) ?: return null
        return Offer(fareId, slices, fare, passengers, currency ?: fareCurrency).takeIf { it.travellers > 0 }
    }

    /** Where the offer opens: its remote-UI flow for the trip and travellers (and whether from a round trip's outbound fare). */
    private fun link(offer: Offer, outbound: Boolean = false): JsonObject = gson.toJsonTree(RemoteUILink(OFFER_URL, null, true, JsonObject().apply {
        addProperty("fareId", offer.fareId)
        add("passengers", gson.toJsonTree(offer.passengers))
        if (outbound) addProperty("outbound", true)
    }, null)).asJsonObject

    // POST api/v2/pricefreeze/requestOfferForItinerary (ItineraryLevelOfferRequest): the picked trip's
    // ForecastFareLock, whose copy the review's entry shows; none for a trip the shop didn't offer.
    private fun itineraryOffer(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, ItineraryLevelOfferRequest::class.java)
        val offer = offer(request.fareId, request.shopPassengers, call.currency)
            ?: return gson.toJsonTree(ItineraryLevelOfferResponse(null))
        val lockOffer = lockOffer(offer)
        val deposit = offer.money(offer.deposit)
        val lock = ForecastFareLock(
            offer = lockOffer,
            byPassengers = listOf(PerPassenger(offer.travellers, listOf(lockOffer))),
            forecastCopy = ForecastFareLock.ForecastCopy("Freeze this price", "Hold ${offer.money(offer.total)} for $HOLD_DAYS days for a $deposit deposit",
                ForecastFareLock.ForecastCopyCta("#0B6BCB", "Freeze price")),
            offerCopy = ForecastFareLock.OfferCopy(
                ForecastFareLock.OfferCopy.Header("Price", offer.money(offer.total), "Deposit", deposit),
                "Freeze this price", "Book within $HOLD_DAYS days at this price", "Ticket price", "Due today", null, emptyList(), emptyList()
            ),
            bookingCopy = ForecastFareLock.BookingCopy("Your price is frozen", "Book before the freeze expires", "Book now"),
            carrotCashCopy = null,
            info = ForecastFareLock.FareLockInfoDetails("How a price freeze works", "Hold the price while you decide", listOf(
                ForecastFareLock.FareLockInfoItem(ForecastFareLock.FareLockInfoIcon.Freeze, "The price is held for $HOLD_DAYS days"),
                ForecastFareLock.FareLockInfoItem(ForecastFareLock.FareLockInfoIcon.Checkmark, "The deposit goes toward the booking")
            ), null, "The deposit is not refunded if you don't book"),
            remoteUILink = link(offer)
        )
        return gson.toJsonTree(ItineraryLevelOfferResponse(lock))
    }

    // POST api/v2/pricefreeze/requestPriceFreeze (GetPriceFreezeOfferRequest): the entry a flight list's
    // fare drawer shows for the fare's trip, with the link to its offer; none for another fare or a dear one.
    private fun listOffer(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, GetPriceFreezeOfferRequest::class.java)
        val offer = offer(request.fareId, request.passengers, call.currency)
            ?.takeIf { it.fare.pricing.sortValue / it.slices.size <= LIST_FLIGHT_PRICE_CAP }
        val outbound = (request.entryPoint as? EntryPoint.List)?.info is ListEntryPoint.Outbound
        val entry = offer?.let {
            PriceFreezeOfferEntryLink(link(it, outbound), JsonObject(), EntryPointInfo.List(
                ListEntryPointInfo.BottomCTA("Freeze this price for $HOLD_DAYS days for ${it.money(it.deposit)}", "Freeze price"), null))
        }
        return gson.toJsonTree(GetPriceFreezeOfferResponse(entry))
    }

    private fun lockOffer(offer: Offer): AppFareLockOffer {
        val deposit = offer.money(offer.deposit)
        return AppFareLockOffer(offer.id, null, deposit, null, deposit, null, HOLD_DAYS * DAY_SECONDS, JsonObject())
    }

    // PUT [OFFER_URL] (the link's body): the offer's screen; its Freeze button asks for the user's
    // card, then buys the freeze with the card picked (the payment picker's answer, $event). From a
    // round trip's outbound fare, its button publishes chooseReturnFlight (the app goes on to the return flights).
    private fun offerFlow(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.objectOrNull() ?: return null
        val offer = offer(body.stringOrNull("fareId") ?: return null, gson.fromJson(body.get("passengers"), AppPassengers::class.java) ?: return null, call.currency)
            ?: return null
        if (body.stringOrNull("outbound") == "true") {
            return flow("airPriceFreezeOffer", "Freeze the price",
                "${offer.route}: pick your return flight to freeze the round trip's price for $HOLD_DAYS days",
                "Choose return flight" to listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PublishState)), Deferred.Value(Action.Pop)),
                state = JsonObject().apply { addProperty("listEntryPublishedAction", "chooseReturnFlight") })
        }
        val purchaseBody = JsonObject().apply {
            addProperty("fareId", offer.fareId)
            add("passengers", gson.toJsonTree(offer.passengers))
            add("paymentMethodId", remoteUiGson.toJsonTree(Expression.Variable(Expressible.Value("\$event.id")), Expression::class.java))
        }
        val purchase = ExpressibleActionSubmit(
            Expressible.Value(PURCHASE_URL), Expressible.Value(null), Expressible.Value(false),
            Expressible.Expression(Expression.Evaluate(purchaseBody)),
            Expressible.Value(null), Expressible.Value(null), Expressible.Value(null), Expressible.Value(null)
        )
        val pickCard = ExpressibleActionNative(ExpressibleActionNativeFlightsActionPayment(Expressible.Value(
            ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(listOf(Deferred.Value<Action>(purchase)), false, "Pay the ${offer.money(offer.deposit)} deposit", null)
        )))
        return flow("airPriceFreezeOffer", "Freeze the price",
            "${offer.route}, ${offer.dates}: hold ${offer.money(offer.total)} for $HOLD_DAYS days for a ${offer.money(offer.deposit)} deposit",
            "Freeze for ${offer.money(offer.deposit)}" to listOf(Deferred.Value(pickCard)))
    }

    // POST [PURCHASE_URL]: with one of the user's cards, the trip's price is frozen: the freeze joins the
    // user's freezes and the confirmation, in the offer's flow, tells the app the purchase is complete (it refreshes the user's items);
    // its Done closes the flow.
    private fun purchase(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.objectOrNull() ?: return null
        val offer = offer(body.stringOrNull("fareId") ?: return null, gson.fromJson(body.get("passengers"), AppPassengers::class.java) ?: return null, call.currency)
            ?: return null
        val cardId = body.stringOrNull("paymentMethodId") ?: return null
        val cards = CardAnswers.answer(call.copy(path = "/api/v2/stored/paymentMethods", body = JsonObject().apply { addProperty("CrudRequest", "List") }))
            ?.objectOrNull()?.getAsJsonArray("items")
        if (cards?.none { it.objectOrNull()?.stringOrNull("id") == cardId } != false) return null
        val expires = DateTime.now().plusDays(HOLD_DAYS.toInt())
        DashboardAnswers.addFareLock(call, fareLock(offer, expires))
        return flow("airPriceFreezeConfirmation", "Price frozen",
            "Your price of ${offer.money(offer.total)} is frozen until ${expires.toString("MMM d")}",
            "Done" to listOf(Deferred.Value<Action>(ExpressibleActionTearDown(url = null))),
            opening = listOf(Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PurchaseComplete))), flowId = "airPriceFreezeOffer")
    }

    /** The bought freeze, as the app reads the user's freezes (an AppFareLock). */
    private fun fareLock(offer: Offer, expires: DateTime): JsonObject {
        val outgoing = offer.slices.first()
        val returning = offer.slices.getOrNull(1)
        val route = Route(Region.Id(outgoing.origin, Region.Type.Airport), Region.Id(outgoing.destination, Region.Type.Airport))
        val grouping = TripGrouping.DateGrouping(route, outgoing.departureTime.toLocalDate(), returning?.departureTime?.toLocalDate())
        val total = offer.money(offer.total)
        val id = "freeze-" + UUID.randomUUID()
        val lock = AppFareLock(
            id, AppFareLock.Locator(id.takeLast(6).uppercase()), AlertGroupingKey(TripFilter.NoFilter, grouping), "trip-${offer.fareId}", offer.fare,
            outgoing, returning, "", emptyList(), expires, offer.passengers,
            AppFareLock.Pricing(emptyList(), TripPricingAndOffer(
                TripPricingAndOffer.Pricing(offer.money(offer.total * 0.8), offer.money(offer.total * 0.2), total), null, lockOffer(offer))),
            AppFareLock.AppPaymentPlan.Upfront, AppFareLock.DetailHeader("Your price is frozen", "Book before the freeze expires to pay $total."),
            emptyList(), null, AppFareLock.Support("Support", emptyList()), null, null, null, null, null, null,
            AppFareLock.AppExpiryState.Active, null, null
        )
        return gson.toJsonTree(lock).asJsonObject.apply { getAsJsonObject("paymentPlan").addProperty("AppPaymentPlan", "Upfront") }
    }

    /**
     * A flow of one screen: its title, a line of text and a button for each (title, actions) pair; [opening] runs after the screen is shown.
     * A [flowId] other than the screen's continues that flow (the app merges it into the open one).
     */
    internal fun flow(identifier: String, title: String, line: String, vararg buttons: Pair<String, List<Deferred<Action>>>, opening: List<Deferred<Action>> = emptyList(), state: JsonObject = JsonObject(), flowId: String = identifier): JsonElement {
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(listOf(
                    container("$identifier-text", ExpressibleComponentPrimaryText(
                        alignment = HorizontalAlignment.Leading, color = null, content = line,
                        numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
                    ))
                ) + buttons.mapIndexed { index, (text, action) ->
                    container("$identifier-button-$index", ExpressibleComponentPrimaryButton(
                        action = action, backgroundColor = null, border = null, contentId = null, disabled = null, image = null,
                        margin = null, style = Shared.Button.Style.Strong, textColor = null, title = text
                    ))
                }, null)),
                trackingProperties = null
            ),
            identifier = identifier
        )
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = flowId, data = JsonObject(), screens = listOf(screen), state = state,
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(identifier)))) + opening),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    private fun container(identity: String, component: com.eldevan.remote_ui.models.components.Component.Primary) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private fun JsonElement.objectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    private fun JsonObject.stringOrNull(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private const val OFFER_URL = "/api/v2/pricefreeze/offer"
    private const val PURCHASE_URL = "/api/v2/pricefreeze/offer/purchase"

    /** Days a frozen flight price is held. */
    private const val HOLD_DAYS = 7L

    /** A flight list offers no freeze for a fare dearer than this a flight (per traveller). */
    private const val LIST_FLIGHT_PRICE_CAP = 110.0

    /** The deposit, as a share of the trip's price. */
    private const val DEPOSIT_SHARE = 0.1

    private const val DAY_SECONDS = 24L * 60 * 60
}
