// Loopback stand-in for the app's travel backend, not the real server: the change-for-any-reason (CHFAR) rebooking of a booked flight (the offer choice of a fare shopped for it, its price quote and its purchase), built from each request and the app's own models.
package com.eldevan.stub.backend

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.v2.AppAmount
import com.eldevan.air.api.v2.AppLocalAmount
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing.PricingInformation
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteRequest
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.util.concurrent.ConcurrentHashMap

/**
 * CHFAR answers of the stand-in backend. A flights search made for a CHFAR rebooking (its request's
 * rebookingFlowType, a ChfarRebook naming the booked itinerary) offers fares that rebook that itinerary;
 * the same fares shopped by an ordinary search rebook nothing.
 * - The fare details info of such a fare (ProtectionAnswers) carries its offer choice: a remote-UI link to
 *   [CHOICE_URL], whose screen names the booked trip and the chosen flight and whose button publishes the
 *   choice (its opaque parameters name the plan's rebooking).
 * - A price quote (POST /api/v2/book/price, BookingAnswers) scheduled with a ChfarRebook prices the chosen
 *   flight for the booked trip's travellers (until the rebooking sends its own) with the fare difference
 *   covered by the trip's plan: nothing is due.
 * - Its purchase (POST /api/v2/book/purchase) moves the booked trip onto the chosen flight
 *   ([TripsAnswers.changeFlight]): the trip keeps its id, locator and price.
 */
internal object ChfarAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to CHOICE_URL -> choiceFlow(call)
        else -> null
    }

    /** The booked itinerary that each fare of the last search rebooks, by fare id (a CHFAR search's fares only). */
    private val rebooking = ConcurrentHashMap<String, String>()

    /** Notes the fares a flights search offered: those of a CHFAR search ([rebook]) rebook its itinerary, others nothing. */
    fun shopped(rebook: RebookingFlowType?, solutions: Solutions) = solutions.fares.forEach { fare ->
        if (rebook is RebookingFlowType.ChfarRebook) rebooking[fare.id] = rebook.itineraryId else rebooking.remove(fare.id)
    }

    /** The offer choice of a fare shopped for a CHFAR rebooking (a link to its flow), or null for another fare. */
    fun offerChoice(fareId: String): JsonObject? = rebooking[fareId]?.let { itineraryId ->
        gson.toJsonTree(RemoteUILink(CHOICE_URL, null, true, JsonObject().apply {
            addProperty("fareId", fareId)
            addProperty("itineraryId", itineraryId)
        }, null)).asJsonObject
    }

    // PUT [CHOICE_URL] (the link's body): the booked trip and the chosen flight; the button publishes the choice.
    private fun choiceFlow(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val itineraryId = body.get("itineraryId")?.asString ?: return null
        val booked = TripsAnswers.bookedItinerary(itineraryId) ?: return null
        val (slices, fare, _) = FlightsAnswers.offeredTrip(body.get("fareId")?.asString ?: return null) ?: return null
        val from = booked.itinerary.slices.first()
        val to = slices.first()
        return AirfreezeAnswers.flow("chfarOfferChoice", "Change your flight",
            "${from.originIata} to ${from.destinationIata}, ${from.departureTime.toLocalDate()} (${booked.itinerary.locator}) moves to " +
                "${to.primaryCarrier} ${to.segments.first().flightNumber} on ${to.departureTime.toLocalDate()}: " +
                "the fare difference to ${fare.pricing.tripPricing.grandTotal} is covered by your plan",
            "Use my plan" to listOf<Deferred<Action>>(Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PublishState)), Deferred.Value(Action.Pop)),
            state = JsonObject().apply { addProperty("opaqueParameters", "$PLAN$itineraryId") })
    }

    /**
     * The trip a session's quote ([quote], scheduled with a ChfarRebook) stands for: the chosen flight for the
     * quote's travellers, or the booked trip's while it names none, with the fare difference covered (nothing due);
     * null for another quote.
     */
    fun quotedItinerary(quote: PriceQuoteRequest.Schedule): Itinerary? {
        val rebook = quote.rebookingFlowType as? RebookingFlowType.ChfarRebook ?: return null
        val booked = TripsAnswers.bookedItinerary(rebook.itineraryId) ?: return null
        val people = quote.passengers.map { gson.fromJson(it.person, Person::class.java) }.ifEmpty { booked.passengers.alone.map { it.person } }
        val chosen = FlightsAnswers.itinerary(quote.fareId, people, booked.passengers.contact.contactInfo) ?: return null
        val pricing = chosen.itineraryPricing
        fun covered(it: PricingInformation) = it.copy(grandTotal = "0.00")
        val currency = pricing.pricing.totalPricing.currency
        val due = AppAmount(AppLocalAmount(BigDecimal("0.00"), "$currency 0.00", currency), null, BigDecimal.ZERO)
        return chosen.copy(id = "chfar-${rebook.itineraryId}-${quote.fareId}", itineraryPricing = pricing.copy(
            pricing = pricing.pricing.copy(totalPricing = covered(pricing.pricing.totalPricing), pricingByPassenger = pricing.pricing.pricingByPassenger.map { it.copy(pricing = covered(it.pricing)) }),
            totals = pricing.totals.map { it.copy(total = due, dueNow = due) }
        ))
    }

    /** The purchase of a quote scheduled with a ChfarRebook: the booked trip, moved onto the chosen flight; null for another quote. */
    fun purchased(quote: PriceQuoteRequest.Schedule): Itinerary? {
        val rebook = quote.rebookingFlowType as? RebookingFlowType.ChfarRebook ?: return null
        val slice = FlightsAnswers.offeredTrip(quote.fareId)?.first?.first() ?: return null
        return TripsAnswers.changeFlight(rebook.itineraryId, slice.primaryCarrier, slice.segments.first().flightNumber.toInt(), slice.departureTime, slice.arrivalTime)
    }

    /** Where a CHFAR fare's offer choice opens. */
    private const val CHOICE_URL = "/api/v2/rebookingSelfServe/chfar/offerChoice"

    /** The opaque parameters' prefix that names the plan's rebooking of an itinerary. */
    private const val PLAN = "chfarPlan:"
}
