// Loopback stand-in for the app's travel backend, not the real server: a round trip's trip protection offers (the shop's offers, the fare details info, the booking's confirmation offers), built from each request and the app's response models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.air.api.fare.models.FareDetailsRequest
import com.eldevan.air.api.fare.models.FareDetailsResponse
import com.eldevan.air.api.fare.models.FaresItem
import com.eldevan.air.api.fare.models.Price
import com.eldevan.air.protection.ConfirmationOffersRequest
import com.eldevan.air.protection.ConfirmationOffersResponse
import com.eldevan.air.protection.ProtectionOffers
import com.eldevan.air.protection.ShopProtectionOfferResponse
import com.eldevan.air.protection.ShopProtectionRequest
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.LocalDate

/**
 * Protection answers of the stand-in backend. A round trip, one that comes back where it began, is
 * offered trip protection; a one-way or open-jaw trip is not.
 * - The flight quote (POST /api/v2/book/price, built by BookingAnswers) of a round trip carries the
 *   protection offer: a web flow link to [OFFER_LINK], which the booking shows after the payment
 *   method is submitted.
 * - The shop's protection offers (POST /api/v2/shopProtection/offers, a ShopProtectionRequest) of a
 *   round trip's fares (offered by the shop, or a price freeze's: DashboardAnswers) name the protection's
 *   inter-flow [INTER_FLOW] (the offer itself comes with the quote, so the shop shows none); other trips get no offers.
 * - The fare details info (PUT /api/v2/air/shopping/fareDetails/info, a FareDetailsRequest) prices
 *   each asked fare as offered, for one adult; asked with the protection's inter-flow, each fare
 *   carries a remote-UI entry point below its price that tells of the protection offered at checkout; a fare of a
 *   CHFAR search carries the plan's offer choice ([ChfarAnswers.offerChoice]).
 * - The confirmation offers of a booked round trip (POST
 *   /api/v2/postBookingProtectionV2/confirmationOffers) link to [CONFIRMATION_FLOW], a remote-UI
 *   flow whose one screen offers the protection for the booked route; a booking with no
 *   protection offer gets no link.
 */
object ProtectionAnswers {

    const val OFFER_LINK = "https://loopback.test/protection/offer"

    /** The inter-flow that the shop's protection offers of a round trip name. */
    const val INTER_FLOW = "tripProtection"

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/shopProtection/offers" -> shopOffers(call)
        "PUT" to "/api/v2/air/shopping/fareDetails/info" -> fareDetailsInfo(call)
        "POST" to "/api/v2/postBookingProtectionV2/confirmationOffers" -> confirmationOffers(call)
        else -> if (call.path.trimEnd('/') == CONFIRMATION_FLOW) confirmationFlow(call) else null
    }

    /** The protection offers of the quoted [itinerary], or null when it is no round trip. */
    internal fun offers(itinerary: Itinerary): ProtectionOffers? =
        if (roundTrip(itinerary.itinerary.slices)) ProtectionOffers(
            trackingProperties = null,
            attachments = listOf(ShopProtectionAttachment.ProtectionAttachment(ShopProtectionPresentation.WebFlowLink(OFFER_LINK, null))),
            interFlows = null,
        ) else null

    private fun roundTrip(slices: List<ItinerarySlices.Slice>): Boolean = slices.size > 1 &&
        slices.first().segments.first().origin.locationCode == slices.last().segments.last().destination.locationCode

    /** The trip of an offered fare (FlightsAnswers), for one adult. */
    private fun offered(fareId: String): Itinerary? =
        FlightsAnswers.itinerary(fareId, listOf(ADULT), SeatedPassengers.ContactInfo("", ""))

    /** A booked trip: one of the user's flights (TripsAnswers) or one booked here (BookingAnswers names it after its fare). */
    private fun booked(itineraryId: String): List<ItinerarySlices.Slice>? =
        TripsAnswers.bookedSlices(itineraryId) ?: offered(itineraryId.removePrefix("itinerary-"))?.itinerary?.slices

    private fun shopOffers(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, ShopProtectionRequest::class.java)
        val protected = request.fareIds.firstNotNullOfOrNull { fareId -> offered(fareId)?.itinerary?.slices?.let(::roundTrip)
            ?: DashboardAnswers.frozenSlices(call, fareId)?.let { it.size > 1 && it.first().origin == it.last().destination } } ?: return null
        return gson.toJsonTree(ShopProtectionOfferResponse(
            trackingProperties = JsonObject().apply { addProperty("protection_offered", protected) },
            acceptedProtectionChoices = emptyList(),
            offerSelectionScreen = null,
            attachments = emptyList(),
            interFlows = if (protected) listOf(INTER_FLOW) else emptyList()
        ))
    }

    private fun fareDetailsInfo(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, FareDetailsRequest::class.java)
        val protection = INTER_FLOW in request.interFlows.orEmpty()
        val fares = request.fareIds.mapNotNull { fareId ->
            val each = offered(fareId)?.itineraryPricing?.pricing?.pricingByPassenger?.firstOrNull()?.pricing ?: return@mapNotNull null
            val total = "${each.currency} ${each.grandTotal}"
            FaresItem(fareId, Price(total, total, null), offerSelectionScreen = ChfarAnswers.offerChoice(fareId))
        }
        return gson.toJsonTree(FareDetailsResponse(fares)).apply {
            // The entry point's flow is written as the app's flow loader reads it.
            if (protection) asJsonObject.getAsJsonArray("fares").forEach { fare ->
                fare.asJsonObject.add("flow", remoteUiGson.toJsonTree(Flow(
                    identifier = "fareDetails", data = JsonObject(), screens = emptyList(), state = JsonObject(),
                    action = Expressible.Value(emptyList()),
                    entryPoints = mapOf(FARE_DETAILS_ENTRY_POINT to Expressible.Value(listOf<ComponentContainer>(
                        text("protection", "Trip protection is offered for this round trip: choose it after your payment method.")
                    ))),
                    contentId = null, trackingProperties = null
                )))
            }
        }
    }

    private fun confirmationOffers(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, ConfirmationOffersRequest::class.java)
        val slices = booked(request.itineraryId) ?: return null
        val link = if (roundTrip(slices)) gson.toJsonTree(RemoteUILink(CONFIRMATION_FLOW, null, true,
            JsonObject().apply { addProperty("itineraryId", request.itineraryId) }, null)).asJsonObject else null
        return gson.toJsonTree(ConfirmationOffersResponse(link))
    }

    /** The booked round trip's protection offer: one screen naming its route and where the offer is taken. */
    private fun confirmationFlow(call: BackendAnswers.Call): JsonElement? {
        val itineraryId = call.body.takeIf { it.isJsonObject }?.asJsonObject?.get("itineraryId")?.asString ?: return null
        val slices = booked(itineraryId)?.takeIf { roundTrip(it) } ?: return null
        val route = "${slices.first().segments.first().origin.locationCode} to ${slices.first().segments.last().destination.locationCode} and back"
        return remoteUiGson.toJsonTree(Flow(
            identifier = "postBookingProtection", data = JsonObject(),
            screens = listOf(Screen(
                content = ExpressibleScreenContentTable(
                    backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                    navigation = ExpressibleScreenNavigation(
                        _title = Expressible.Value("Protect your trip"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                        _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                        _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                    ),
                    sections = listOf(ExpressibleScreenSection(listOf(
                        text("offer", "Your trip $route can still be protected: add trip protection to this booking.")
                    ), null)),
                    trackingProperties = null
                ),
                identifier = OFFER_SCREEN
            )),
            state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(OFFER_SCREEN))))),
            entryPoints = null, contentId = null, trackingProperties = null
        ))
    }

    private fun text(identity: String, content: String) = ExpressibleComponentContainer(
        component = ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading, color = null, content = content, numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
        ),
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    /** Where the confirmation's protection offer leads (its remote-UI flow). */
    private const val CONFIRMATION_FLOW = "/api/v2/postBookingProtectionV2/confirmationOffers/flow"

    private const val OFFER_SCREEN = "offer"

    /** The entry point the fare details screen shows below a fare's price. */
    private const val FARE_DETAILS_ENTRY_POINT = "fareDetailsBelowPriceDetails"

    /** The one adult a fare's price is given for. */
    private val ADULT = Person(
        Gender.FEMALE, null, "Adult", null, "Traveller", LocalDate(1990, 1, 1),
        assistance = null, nationality = null, passport = null, nationalId = null, frequentFlyerMemberships = null, driverLicense = null
    )
}
